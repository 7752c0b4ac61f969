/*
 * Maps each event group to the string resource used as its title, hiding the suggested-events
 * title in guest mode.
 */
package com.dravono.apps.feature.community.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import community.CommunityInfoBinding

@Keep
enum class EventGroupType {
    UPCOMING,
    PAST,
    SUGGESTED,
    ONGOING,
    ;

    @StringRes
    fun getTitle(isGuestMode: Boolean) = when {
        this == UPCOMING -> CommunityInfoBinding.upcomingEventsTitle
        this == PAST -> CommunityInfoBinding.pastEventsTitle
        // A SUGGESTED group in guest mode matches no branch and gets defaultEventsTitle.
        this == SUGGESTED && !isGuestMode -> CommunityInfoBinding.suggestedEventsTitle
        this == ONGOING -> CommunityInfoBinding.ongoingEventsTitle
        else -> CommunityInfoBinding.defaultEventsTitle
    }
}
