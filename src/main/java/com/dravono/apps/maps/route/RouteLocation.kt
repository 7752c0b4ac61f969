package com.dravono.apps.maps.route

import com.quadarix.core.MPPoint

/**
 * One end of a route: the name shown for it and its point on the map.
 */
data class RouteLocation(
    private val displayName: String,
    val point: MPPoint,
) {
    fun name(): String = displayName
}
