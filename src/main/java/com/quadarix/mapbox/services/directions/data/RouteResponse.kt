package com.quadarix.mapbox.services.directions.data

import com.google.gson.annotations.SerializedName
import com.quadarix.core.MPPoint
import com.quadarix.core.MPRoute
import com.quadarix.core.MPRouteLeg
import kotlin.math.roundToInt

/**
 * A directions answer as the directions service sends it (geometries as GeoJSON, with steps).
 */
internal class RouteResponse(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("routes")
    var routes: List<Route> = emptyList(),
) {
    /** The first route, or null when the answer holds none. */
    fun toMPRoute(): MPRoute? = routes.firstOrNull()?.let { route ->
        MPRoute(
            legs = route.legs.map { it.toMPRouteLeg() },
            distance = route.distance.roundToInt(),
            duration = route.duration.roundToInt(),
        )
    }

    internal class Route(
        @SerializedName("distance") var distance: Double = 0.0,
        @SerializedName("duration") var duration: Double = 0.0,
        @SerializedName("legs") var legs: List<Leg> = emptyList(),
    )

    internal class Leg(
        @SerializedName("distance") var distance: Double = 0.0,
        @SerializedName("duration") var duration: Double = 0.0,
        @SerializedName("steps") var steps: List<Step> = emptyList(),
    ) {
        /** The leg's points are its steps' line coordinates in order, each shared end point once. */
        fun toMPRouteLeg(): MPRouteLeg {
            val points = mutableListOf<MPPoint>()
            steps.flatMap { it.geometry?.coordinates.orEmpty() }.forEach { coordinate ->
                val point = MPPoint(lat = coordinate[1], lng = coordinate[0])
                if (points.lastOrNull() != point) points.add(point)
            }
            return MPRouteLeg(points, distance.roundToInt(), duration.roundToInt())
        }
    }

    internal class Step(
        @SerializedName("geometry") var geometry: Geometry? = null,
    )

    internal class Geometry(
        @SerializedName("coordinates") var coordinates: List<List<Double>> = emptyList(),
    )
}
