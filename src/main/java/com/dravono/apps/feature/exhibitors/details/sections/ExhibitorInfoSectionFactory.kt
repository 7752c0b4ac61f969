/*
 * Builds the header info section of an exhibitor detail screen. The exhibitor's subtype decides
 * where the bookmark state and locations come from. An event-bound exhibitor uses its event
 * bookmark, locations and map data. A shared exhibitor uses the community-level bookmark and an
 * empty location list. Banner, video, chat visibility and the open-meetings flag are then filled
 * in the same way for both.
 */
package com.dravono.apps.feature.exhibitors.details.sections

import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.feature.exhibitors.details.model.InfoSection
import com.dravono.apps.feature.exhibitors.details.model.LocationsState
import com.dravono.apps.feature.exhibitors.details.model.OpenMeetingsSection
import app.exhibitor.ExhibitorDetail
import app.exhibitor.ExhibitorDetail.ExhibitorSharedDetail
import app.exhibitor.ExhibitorDetail.ExhibitorWithEventDetail
import javax.inject.Inject

class ExhibitorInfoSectionFactory @Inject constructor(
    private val videoGenerator: BannerVideoMapper,
    private val locationsStateGenerator: LocationsStateGenerator,
    private val chatAvailabilityGenerator: ExhibitorVisibilityChecker,
) {

    fun createInfoSection(
        exhibitor: ExhibitorDetail,
        openMeetingsSection: OpenMeetingsSection?,
        userIsAttending: Boolean?,
    ): InfoSection {
        val basicInfo = exhibitor.basicInfo
        // The when is used as an expression with no else branch, so it must cover every
        // ExhibitorDetail subtype for the code to compile.
        val contextData = when (exhibitor) {
            is ExhibitorWithEventDetail -> {
                val bookmarked = exhibitor.eventExhibitor.bookmarkState
                val location = locationsStateGenerator.generateLocationsState(
                    exhibitor.eventExhibitor.locations,
                    exhibitor.eventExhibitor.mapData
                )
                ContextData(bookmarked, location)
            }

            is ExhibitorSharedDetail -> {
                val bookmarked = exhibitor.basicInfo.bookmarkStateOnCommunityLevel
                // An empty list always yields LocationsState.None from LocationsStateGenerator,
                // whatever map data is passed.
                val location = locationsStateGenerator.generateLocationsState(emptyList(), null)
                ContextData(bookmarked, location)
            }
        }

        val video = videoGenerator.toBannerVideo(exhibitor.subsidiaryData.banner)
        // hasOpenMeetings is true only when the section, its card and its slot list are all
        // non-null and the slot list is not empty. A missing link anywhere in that chain gives
        // false.
        return InfoSection(
            id = basicInfo.id,
            title = basicInfo.name,
            badgeUrl = basicInfo.logoUrl,
            groupBy = basicInfo.group,
            locationsState = contextData.location,
            bookmarked = contextData.bookmarked,
            bannerUrl = exhibitor.subsidiaryData.banner?.imageUrl,
            hasChatDisabled = chatAvailabilityGenerator.isHidden(exhibitor, userIsAttending),
            video = video,
            hasOpenMeetings = openMeetingsSection?.card?.slots?.isNotEmpty() == true,
        )
    }

    /**
     * Carries the two values whose source differs by exhibitor subtype, so the InfoSection can be
     * built once below.
     */
    private data class ContextData(
        val bookmarked: BookmarkState,
        val location: LocationsState,
    )
}
