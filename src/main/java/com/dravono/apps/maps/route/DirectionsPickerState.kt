package com.dravono.apps.maps.route

/**
 * The two inputs as typed, the avoid-stairs choice and the routes found between the two places.
 */
data class DirectionsPickerState(
    val fromInput: String = "",
    val toInput: String = "",
    val avoidStairs: Boolean = false,
    val routeState: RouteState = RouteState.IdleRoutes,
)

sealed class RouteState {
    /** Not both places are known yet, so no route was asked for. */
    object IdleRoutes : RouteState()

    /** Both places are known but no route joins them. */
    object NoResults : RouteState()

    data class LoadedRoutes(val routes: List<RouteItem>) : RouteState()
}

/**
 * One suggested route with the places it joins and its texts (distance, duration).
 */
data class RouteItem(
    val route: com.quadarix.core.MPRoute,
    val origin: RouteLocation,
    val destination: RouteLocation,
    val texts: com.dravono.apps.maps.RouteDetailsTexts,
)
