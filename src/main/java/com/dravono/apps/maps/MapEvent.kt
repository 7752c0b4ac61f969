/*
 * Defines the closed set of one-off events a map screen can react to, each carrying only the data
 * its handler needs.
 */
package com.dravono.apps.maps

import androidx.annotation.StringRes
import com.quadarix.core.MPLocation
import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPLatLngBounds

sealed class MapEvent {
    data class ShowToast(
        @StringRes val message: Int,
    ) : MapEvent()

    data class OpenDirectionsScreen(
        val destinationPlaceId: String,
        val venueId: String,
    ) : MapEvent()

    data class MoveMapEvent(val viewBounds: MPLatLngBounds) : MapEvent()

    /**
     * These carry no data, so each one is a singleton, and every use of ClearSelection or
     * ClearRoute refers to the same equal instance.
     */
    object ClearSelection : MapEvent()
    object ClearRoute : MapEvent()

    data class SelectPlace(val animate: Boolean, val location: MPLocation) : MapEvent()

    data class FocusPositionEvent(val position: MPLatLng, val floorIndex: Int) : MapEvent()

    data class StartExhibitorScreen(
        val exhibitorId: String,
        val eventId: String,
    ) : MapEvent()

    object CloseDirections : MapEvent()
}
