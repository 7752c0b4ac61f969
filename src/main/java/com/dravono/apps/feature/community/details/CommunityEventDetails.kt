package com.dravono.apps.feature.community.details

import androidx.annotation.ColorInt
import app.community.BookmarkTab

/**
 * What a tap on one of a community's content buttons opens. title is the id of the tapped view,
 * subtitle its name; CommunityItemMapper builds one per view kind and ActionsHandler opens it.
 */
sealed class CommunityEventDetails {
    abstract val communityId: String

    /** The community's exhibitors. */
    data class AccessDeniedEvent(
        val title: String,
        val subtitle: String,
        @ColorInt val buttonColor: Int,
        override val communityId: String,
    ) : CommunityEventDetails()

    /** The user's own community page (bookmarked exhibitors and products). */
    data class ShowEventRegistrationEvent(
        val title: String,
        override val communityId: String,
        val subtitle: String,
        val tabs: List<BookmarkTab>,
        @ColorInt val color: Int,
    ) : CommunityEventDetails()

    /** The community's products, of one category when showAnalyticsType is set. */
    data class StartLoginEvent(
        val title: String,
        override val communityId: String,
        val showAnalyticsType: String?,
        val subtitle: String,
        @ColorInt val color: Int,
    ) : CommunityEventDetails()

    /** The community's people. */
    data class ShowLoginDialogEvent(
        val title: String,
        val subtitle: String,
        @ColorInt val buttonColor: Int,
        override val communityId: String,
    ) : CommunityEventDetails()

    /** A web page: the community feed or a redirect view. */
    data class StartRegistrationEvent(
        val subtitle: String,
        val link: String,
        override val communityId: String,
        val isExternalLink: Boolean,
    ) : CommunityEventDetails()
}
