package com.quadarix.mapbox.services.directions

import com.quadarix.core.MPPoint
import com.quadarix.core.MPRoute
import com.quadarix.core.errors.MIError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Directions between two places: the service's answer becomes the route the map draws, leg by leg. */
class DirectionsServiceTest {

    @Test
    fun directionsAnswerBecomesRouteWithItsLegPoints() {
        val body = """{"code":"Ok","routes":[{"distance":120.4,"duration":95.6,"legs":[{"distance":120.4,"duration":95.6,
            "steps":[{"geometry":{"type":"LineString","coordinates":[[10.0,55.0],[10.001,55.0]]}},
                     {"geometry":{"type":"LineString","coordinates":[[10.001,55.0],[10.001,55.001]]}}]}]}]}"""
        var route: MPRoute? = null
        var error: MIError? = MIError(-1)

        DirectionsService("key").testHandleResponse(body, 200) { r, e -> route = r; error = e }

        assertNull(error)
        assertEquals(120, route!!.distance)
        assertEquals(96, route!!.duration)
        assertEquals(
            listOf(MPPoint(55.0, 10.0), MPPoint(55.0, 10.001), MPPoint(55.001, 10.001)),
            route!!.legs.single().points,
        )
    }
}
