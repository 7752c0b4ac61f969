package com.dravono.apps.maps.route

/**
 * What the directions picker is opened with: the place the route leads to and its venue.
 */
data class DirectionsPickerArgs(
    val destinationPlaceId: String,
    val venueId: String,
)
