/*
 * Lists the states the bottom sheet can show; PlaceSheetRenderer makes one content view visible
 * per subtype and treats a null selection as a hidden sheet.
 */
package com.dravono.apps.maps

/**
 * Represents the data needed to render the bottom sheet.
 */
sealed class PlaceSelection {
    data class ExhibitorLoading(val placeId: String) : PlaceSelection()
    data class LoadedExhibitor(
        val placeId: String,
        val exhibitorDetails: ExhibitorDetails,
        val showRouteButton: Boolean
    ) : PlaceSelection()

    data class LoadedLocationWithExhibitors(
        val placeId: String,
        val locationDetails: LocationDetails,
        val showRouteButton: Boolean
    ) : PlaceSelection()

    data class StandardPlace(
        val name: String,
        val placeId: String,
        val additionalText: String?,
        val showRouteButton: Boolean
    ) : PlaceSelection()

    /**
     * The location type picks the error message, and the place id is handed back when the user
     * retries.
     */
    data class ExhibitorLoadingError(
        val placeId: String,
        val type: LocationType
    ) : PlaceSelection()
}
