package dateformat

import android.content.Context
import com.dravono.apps.core.data.EventsMemoryCache
import com.dravono.apps.core.data.SelectedEventRepository
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.ui.utils.date.DateFormatter
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject

/** Formats dates moved to the zone the selected event's times are shown in ([zoneOf]); with no event loaded, in the zone they are handed in. */
class DateFormatter2 @Inject constructor(
    @ApplicationContext private val context: Context,
    private val selectedEvents: SelectedEventRepository,
    private val events: EventsMemoryCache,
) : ZonedDateFormatter(context, adjustToDeviceZone = false) {

    /** A formatter of the same kind, for a view that keeps its own. */
    fun create(): DateFormatter = DateFormatter2(context, selectedEvents, events)

    override fun zone(): ZoneId? = selectedEvents.getSelectedEventId()?.let(events::getEvent)?.let { zoneOf(it) }

    /** Same as [create] (the name the program list gives it). */
    fun formatter(): DateFormatter = create()

    /** The name of the time zone an event's times are shown in: the device's, or the event's own. */
    fun formatHeader(event: Event): String = zoneOf(event).getDisplayName(TextStyle.FULL, Locale.getDefault())

    /** This formatter as the plain [DateFormatter] the views take. */
    val dateFormatter: DateFormatter get() = this

    /** True when the device writes times on the 24-hour clock. */
    val is24Hour: Boolean get() = android.text.format.DateFormat.is24HourFormat(context)

    companion object {
        /** The zone an event's times are shown in: the device's (a virtual event, the user's toggle, or no zone given), else the event's own. */
        fun zoneOf(event: Event): ZoneId {
            val eventZone = event.timezone?.let(ZoneId::of)
            return if (event.isDeviceTimezone || eventZone == null) ZoneId.systemDefault() else eventZone
        }
    }
}
