package com.dravono.apps.maps.route

import com.quadarix.core.MPRoute

/**
 * One-off events of the directions picker: a route was chosen, or a message is to be shown.
 */
sealed class DirectionsPickerEvent {
    data class AccessDeniedEvent(
        val route: MPRoute,
        val origin: RouteLocation,
        val destination: RouteLocation,
    ) : DirectionsPickerEvent()

    data class ShowEventRegistrationEvent(val message: String) : DirectionsPickerEvent()
}
