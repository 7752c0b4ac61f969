package com.dravono.apps.feature.exhibitors.details.model

import android.os.Parcelable
import com.dravono.apps.core.data.model.BookmarkState
import kotlinx.parcelize.Parcelize
import video.VideoSource

/**
 * The header of an exhibitor's details: logo, name, group, banner or video, locations, and the
 * bookmark / talk / book-a-meeting actions. Built by ExhibitorInfoSectionFactory; the view holder and
 * the view model read it under the names below the constructor.
 */
@Parcelize
data class InfoSection(
    val id: String,
    val title: String,
    val badgeUrl: String?,
    val groupBy: String?,
    val locationsState: LocationsState,
    val bookmarked: BookmarkState,
    val bannerUrl: String? = null,
    val hasChatDisabled: Boolean = true,
    val video: VideoSource? = null,
    val hasOpenMeetings: Boolean = false,
) : ExhibitorSection(), Parcelable {
    val exhibitorId: String get() = id
    val name: String get() = title
    val bookmark: BookmarkState get() = bookmarked
    val isChatAvailable: Boolean get() = !hasChatDisabled
    val bookMeetingButtonVisible: Boolean get() = hasOpenMeetings
    val videoStream: VideoSource? get() = video
    val bannerImageUrl: String? get() = bannerUrl
    val location: LocationsState get() = locationsState
    val category: String? get() = groupBy
    val logo: String? get() = badgeUrl
}

/**
 * How the exhibitor's places show in the header: none, one (with or without a map), or a count.
 */
sealed class LocationsState : Parcelable {
    @Parcelize
    object None : LocationsState()

    @Parcelize
    data class Single(val name: String, val showOnMap: Boolean) : LocationsState()

    @Parcelize
    data class Multiple(val count: Int) : LocationsState()

    companion object {
        /** The booth known from a list, before the exhibitor's places load. */
        fun from(booth: String?): LocationsState = booth?.let { Single(it, false) } ?: None
    }
}
