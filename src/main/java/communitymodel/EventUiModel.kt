package communitymodel

import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.feature.community.model.EventGroupType
import java.time.YearMonth
import java.time.ZonedDateTime

/**
 * An event card of the community screens and the event list.
 */
data class EventUiModel(
    val id: String,
    val title: String?,
    val bannerUrl: String?,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val eventGroupType: EventGroupType,
    val eventType: EventType,
) {
    /**
     * The month the event starts in; the event list groups its items by it.
     */
    val month: YearMonth
        get() = YearMonth.from(startDate)
}
