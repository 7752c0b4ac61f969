package community

import androidx.annotation.StringRes
import com.dravono.apps.feature.community.R

/**
 * The titles of the event groups of a community, by group (see EventGroupType.getTitle).
 */
object CommunityInfoBinding {
    @StringRes
    val upcomingEventsTitle: Int = R.string.community_upcoming_events

    @StringRes
    val pastEventsTitle: Int = R.string.community_past_events

    @StringRes
    val suggestedEventsTitle: Int = R.string.community_suggested_events

    @StringRes
    val ongoingEventsTitle: Int = R.string.community_ongoing_events

    @StringRes
    val defaultEventsTitle: Int = R.string.community_events
}
