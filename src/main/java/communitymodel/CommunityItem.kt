package communitymodel

import com.dravono.apps.feature.community.model.EventGroupType
import eventdetails.ContentItem

/**
 * A section of the community details screen. CommunityRecyclerAdapter gives each subtype its own
 * view type.
 */
sealed interface CommunityItem

/**
 * The community's banner, title and description at the top of the screen.
 */
data class CommunityInfoItem(
    val title: String?,
    val description: String?,
    val imageUrl: String?
) : CommunityItem

/**
 * Shown when the community has no events.
 */
object EmptyPlaceholderItem : CommunityItem

/**
 * One group of events (ongoing, upcoming, past or suggested); hasMoreEvents shows the see-more
 * button.
 */
data class EventGroupItem(
    val type: EventGroupType,
    val events: List<EventUiModel>,
    val hasMoreEvents: Boolean
) : CommunityItem

/**
 * The banner inviting the user to organize an event.
 */
object OrganizingEventsItem : CommunityItem

/**
 * The grid of the community's content buttons.
 */
data class SectionHeaderItem(val title: List<ContentItem>) : CommunityItem
