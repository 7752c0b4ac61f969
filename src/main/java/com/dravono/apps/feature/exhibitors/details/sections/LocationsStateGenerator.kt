/*
 * Reduces a location list to a display state: a count for several locations, the name and map
 * availability for exactly one, or None for an empty list.
 */
package com.dravono.apps.feature.exhibitors.details.sections

import com.dravono.apps.feature.exhibitors.details.model.LocationsState
import app.event.SimpleLocationData
import app.map.MapData
import javax.inject.Inject

class LocationsStateGenerator @Inject constructor() {

    fun generateLocationsState(
        locations: List<SimpleLocationData>,
        mapData: MapData?,
    ): LocationsState = if (locations.size > 1) {
        LocationsState.Multiple(locations.size)
    } else if (locations.size == 1) {
        // Map data is only looked at in the single-location case.
        LocationsState.Single(locations.first().name, mapData != null)
    } else {
        LocationsState.None
    }
}
