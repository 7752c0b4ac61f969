package app.program

import app.data.AggregationBase
import app.data.GroupByData
import app.exhibitor2.Exhibitor
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isBookmarked
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.adapter.program.SeatsInfo
import com.dravono.apps.core.ui.adapter.simpleInfo.InfoRow
import com.dravono.apps.core.ui.adapter.tags.TextTag
import java.io.Serializable
import java.time.ZonedDateTime

/**
 * A session as the program lists show it, in the event given by eventId. speakers holds the
 * exhibitors linked to the session.
 */
data class Program(
    val allowBookmark: Boolean,
    val bookmarkState: BookmarkState,
    val id: String,
    val title: String,
    val startsAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
    val tags: List<TextTag>?,
    val infoRows: List<InfoRow>?,
    val speakers: List<Exhibitor>,
    val description: String?,
    val bannerUrl: String?,
    val hasVideoContent: Boolean,
    val eventId: String,
    val aggregation: AggregationBase?,
    val groupByData: GroupByData?,
    val format: ProgramFormat,
    val seatsInfo: SeatsInfo,
    val isPast: Boolean
) : ProgramListItem(), Serializable {
    /**
     * The id identifies a program in a list.
     */
    override val key: String get() = id

    /**
     * Only a known, set bookmark counts.
     */
    val isBookmarked: Boolean
        get() = (bookmarkState as? BookmarkState.Bookmarked)?.isBookmarked() == true

    /**
     * A session with a seat limit and no seat left.
     */
    val isFull: Boolean
        get() = (seatsInfo as? SeatsInfo.SeatsAvailable)?.let { it.seatsLeft <= 0 } ?: false

    // The names the program cards read: attending a session is bookmarking it, and only a session
    // that may be bookmarked can be attended.
    val imageUrl: String? get() = bannerUrl
    val image: String? get() = bannerUrl
    val beginsAt: ZonedDateTime get() = startsAt
    val isAttendEnabled: Boolean get() = allowBookmark
    /** A plain program carries no agenda conflict; ProgramWithConflictStatus does. */
    val hasConflict: Boolean get() = false
    val exhibitors: List<Exhibitor> get() = speakers
    val isAttending: Boolean get() = isBookmarked
    val isAttendable: Boolean get() = allowBookmark
    val isAttendOpen: Boolean get() = allowBookmark
    /** The API lists published sessions only. */
    val isPublished: Boolean get() = true
    /** The API marks no session as optional. */
    val isOptional: Boolean get() = false
    /** The value the list groups this session under; a date value means the list shows times only. */
    val startDateValue: AggregationBase? get() = aggregation
    val endDateValue: AggregationBase? get() = aggregation
}
