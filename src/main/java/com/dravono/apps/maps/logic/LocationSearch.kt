package com.dravono.apps.maps.logic

import com.quadarix.core.models.MPLatLngBounds
import com.dravono.apps.maps.SearchLocation
import javax.inject.Inject

/**
 * Each result list is converted element by element, keeping its order and size.
 */
class LocationSearch @Inject constructor(
    private val quadaRixRepository: QuadaRixRepository,
    private val locationTextGenerator: AliasJoiner
) {


    /**
     * Searches locations matching the [query]
     * @param numberOfResults Maximum amount of locations to be fetched
     * @param bounds When provided, the search will be performed only in the area within the bounds
     */
    fun searchLocations(
        query: String,
        numberOfResults: Int,
        bounds: MPLatLngBounds?
    ) = quadaRixRepository.searchLocations(
        query = query,
        numberOfResults = numberOfResults,
        bounds = bounds
    )
        .map { locations ->
            locations.map {
                // id comes from locationId. floorAndTypeText is null when a location has no
                // aliases, otherwise the aliases joined with " • ".
                SearchLocation(
                    id = it.locationId,
                    name = it.name,
                    floorAndTypeText = locationTextGenerator.joinAliases(it.aliases)
                )
            }
        }
}
