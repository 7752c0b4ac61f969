package com.dravono.apps.maps.route

import com.quadarix.core.MPRoute

/**
 * The host of the directions picker is told which route the user picked between two places.
 */
interface OnRouteSelectedListener {
    fun onRouteSelected(fromLocation: RouteLocation, toLocation: RouteLocation, route: MPRoute)
}
