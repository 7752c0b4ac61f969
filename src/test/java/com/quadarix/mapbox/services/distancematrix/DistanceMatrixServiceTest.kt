package com.quadarix.mapbox.services.distancematrix

import com.quadarix.core.MPDistanceMatrixResponse
import com.quadarix.core.errors.MIError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The distance matrix: one row per origin, each place's own cell left out, texts in metres and seconds. */
class DistanceMatrixServiceTest {

    @Test
    fun matrixAnswerBecomesRowsPerOrigin() {
        val body = """{"code":"Ok","sources":[{"name":"A"},{"name":"B"}],
            "destinations":[{"name":"A"},{"name":"B"},{"name":"C"}],
            "distances":[[0,12.6,30],[12.6,0,20]],"durations":[[0,9.4,21],[9.4,0,15]]}"""
        var response: MPDistanceMatrixResponse? = null
        var error: MIError? = MIError(-1)

        DistanceMatrixService("key").testHandleResponse(body, 200) { r, e -> response = r; error = e }

        assertNull(error)
        assertEquals(listOf("A", "B"), response!!.originAddresses)
        assertEquals(listOf("13 m", "30 m"), response!!.rows[0].map { it.distance.text })
        assertEquals(listOf("9 sec", "15 sec"), response!!.rows[1].map { it.duration.text })
    }
}
