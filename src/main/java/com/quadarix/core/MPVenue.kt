package com.quadarix.core

import com.quadarix.core.models.MPLatLngBounds

/**
 * A venue of the map solution: its bounds, default floor and whether it has a routing graph.
 */
open class MPVenue(
    val venueId: String,
    val administrativeId: String?,
    val name: String?,
    val bounds: MPLatLngBounds?,
    val defaultFloor: Int?,
    private val graphId: String?,
) {
    fun hasGraph(): Boolean = !graphId.isNullOrEmpty()
}

class MPVenueCollection(venues: List<MPVenue>) {
    private val venues: MutableList<MPVenue> = venues.toMutableList()

    fun getVenues(): List<MPVenue> = venues

    fun getVenueById(venueId: String): MPVenue? = venues.firstOrNull { it.venueId == venueId }

    fun merge(other: MPVenueCollection) {
        other.venues.filter { venue -> getVenueById(venue.venueId) == null }.forEach(venues::add)
    }
}

/**
 * A building of a venue and its number of floors.
 */
open class MPBuilding(
    val buildingId: String,
    val name: String?,
    val floorCount: Int,
)
