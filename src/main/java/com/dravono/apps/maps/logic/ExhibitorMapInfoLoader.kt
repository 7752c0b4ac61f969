/*
 * Builds the exhibitor card shown on the map by fetching the exhibitor's basic data, waiting, and
 * then mapping that data together with a floor label. The floor arguments come from the caller's
 * place, not from the exhibitor.
 */
package com.dravono.apps.maps.logic

import com.dravono.apps.core.data.repository.ExhibitorRepository
import com.dravono.apps.maps.ExhibitorBaseInfo
import com.dravono.apps.maps.ExhibitorDetails
import javax.inject.Inject
import kotlinx.coroutines.delay
import app.event.ExhibitorData2 as ExhibitorData

class ExhibitorMapInfoLoader @Inject constructor(
    private val exhibitorRepository: ExhibitorRepository,
    private val levelTextCreator: LevelTextCreator
) {

    suspend fun loadExhibitorMapInfo(
        floorName: String?,
        placeFloor: Int,
        exhibitorId: String,
        eventId: String
    ): ExhibitorDetails =
        exhibitorRepository
            .getBasicEventExhibitor(exhibitorId = exhibitorId, eventId = eventId)
            .also {
                // Suspends for 400 ms after the fetch, so each load takes at least that long
                // beyond the repository call; if the coroutine is cancelled during the wait, it
                // throws and returns nothing.
                delay(400L)
            }
            .run { toExhibitorMapInfo(floorName, placeFloor, this) }

    /**
     * The event id in the base info comes from the exhibitor's own context, not from the eventId
     * that was passed to the loader.
     */
    private fun toExhibitorMapInfo(
        placeFloorName: String?,
        placeFloor: Int,
        exhibitorData: ExhibitorData
    ) = ExhibitorDetails(
        baseInfo = with(exhibitorData) { ExhibitorBaseInfo(id, context.eventId) },
        bannerImageUrl = exhibitorData.bannerUrl,
        booth = exhibitorData.booth,
        levelText = levelTextCreator.formatFloorLabel(placeFloorName, placeFloor),
        name = exhibitorData.name,
        type = exhibitorData.group,
        imageUrl = exhibitorData.logoUrl
    )

}
