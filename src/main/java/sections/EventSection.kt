package sections

import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.data.model.twitter.Tweet
import dateformat.DateFormatter2
import eventdetails.ContentItem
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * A section of an event's details screen (EventViewState.sections).
 */
sealed class EventSection

/**
 * The event's dates, time zone, address and description. The dates are shown in the zone that
 * the header names ([DateFormatter2.zoneOf]).
 */
data class EventInfoSection(
    val event: Event,
    private val beginsAt: ZonedDateTime,
    private val endsAt: ZonedDateTime?,
    val address: String?,
    val description: String?,
) : EventSection() {
    private val zone: ZoneId = DateFormatter2.zoneOf(event)
    val startDate: ZonedDateTime = beginsAt.withZoneSameInstant(zone)
    val endDate: ZonedDateTime? = endsAt?.withZoneSameInstant(zone)
}

/**
 * The event's banner image or video, with its content buttons below.
 */
data class EventMediaDetails(
    val imageUrl: String?,
    val videoUrl: String?,
    val items: List<ContentItem>,
) : EventSection()

/**
 * The event's sponsors, by category.
 */
data class SponsorsItem(val categories: List<SponsorCategory>) : EventSection()

/**
 * The latest tweets with the event's hashtag, while loading or after an error.
 */
data class TwitterFeedSection(
    val tag: String,
    val isLoading: Boolean,
    val hasError: Boolean,
    val tweets: List<Tweet>,
) : EventSection()

/**
 * Shown while the event loads.
 */
object LoadingPlaceholder : EventSection()

/**
 * One category of sponsors; a full-width category shows one sponsor a row.
 */
data class SponsorCategory(
    val title: String?,
    val sponsors: List<Sponsor>,
    val isFullWidth: Boolean,
)

/**
 * A sponsor's logo and the links a tap on it opens.
 */
data class Sponsor(
    val imageUrl: String?,
    val linkUrl: String?,
    val secondaryLinkUrl: String?,
)
