/*
 * Loads a location and its exhibitors for the map: it fetches the location, waits, and then copies
 * the name, the category and each exhibitor into display models.
 */
package com.dravono.apps.maps.logic

import com.dravono.apps.core.data.repository.EventLocationRepository
import com.dravono.apps.maps.LocationDetails
import com.dravono.apps.maps.LocationExhibitor
import com.dravono.apps.maps.ExhibitorBaseInfo
import javax.inject.Inject
import kotlinx.coroutines.delay

class LocationDetailsLoader @Inject constructor(
    private val locationsRepository: EventLocationRepository
) {

    suspend fun loadLocationDetails(locationId: String, eventId: String): LocationDetails =
        locationsRepository
            .fetchEventLocation(eventId = eventId, locationId = locationId)
            .also {
                // Suspends for 400 ms after the fetch and before the mapping, so results arrive no
                // sooner than that.
                delay(400L)
            }
            .let { locationInfo ->
                LocationDetails(
                    locationInfo.name,
                    locationInfo.category,
                    locationInfo.exhibitors.map {
                        // Each exhibitor is tagged with the caller's eventId; if the location has
                        // no exhibitors, the details get an empty list.
                        LocationExhibitor(
                            baseInfo = ExhibitorBaseInfo(it.id, eventId),
                            name = it.name,
                            imageUrl = it.logoUrl,
                            type = it.group
                        )
                    }
                )
            }
}
