package dateformat

import android.content.Context
import android.text.format.DateUtils
import com.dravono.apps.core.ui.utils.date.DateFormatter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Locale

/**
 * Formats dates in the device's language. With [adjustToDeviceZone] a date with a zone is first
 * moved to the device's time zone; without it the date keeps its own zone (the event's).
 */
open class ZonedDateFormatter(
    private val context: Context,
    private val adjustToDeviceZone: Boolean,
) : DateFormatter {

    override fun format(date: TemporalAccessor, format: DateDisplayStyle): String =
        format(date, patternOf(format))

    override fun format(date: TemporalAccessor, pattern: String): String =
        DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(adjust(date))

    override fun formatAgo(date: ZonedDateTime): String =
        DateUtils.getRelativeTimeSpanString(
            date.toInstant().toEpochMilli(),
            System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS,
        ).toString()

    override fun formatPeriod(start: ZonedDateTime, end: ZonedDateTime): String {
        val from = adjust(start)
        val to = adjust(end)
        return if (from.toLocalDate() == to.toLocalDate()) {
            "${format(from, DateDisplayStyle.DATE_FULL_YEAR)}, ${format(from, DateDisplayStyle.TIME_ONLY)} – ${format(to, DateDisplayStyle.TIME_ONLY)}"
        } else {
            "${smartFormatDateTime(from)} – ${smartFormatDateTime(to)}"
        }
    }

    /** The year is left out for dates of the current year. */
    override fun smartFormatDate(date: ZonedDateTime): String =
        format(date, if (isThisYear(date)) DateDisplayStyle.DATE_FULL else DateDisplayStyle.DATE_FULL_YEAR)

    override fun smartFormatDateTime(date: ZonedDateTime): String =
        "${smartFormatDate(date)}, ${format(date, DateDisplayStyle.TIME_ONLY)}"

    private fun isThisYear(date: ZonedDateTime): Boolean {
        val adjusted = adjust(date)
        return adjusted.year == LocalDate.now(adjusted.zone).year
    }

    private fun patternOf(style: DateDisplayStyle): String =
        if (android.text.format.DateFormat.is24HourFormat(context)) style.pattern
        else style.pattern.replace("HH:mm", "h:mm a")

    /** The zone a date with a zone is moved to before it is formatted; null keeps its own. */
    protected open fun zone(): ZoneId? = if (adjustToDeviceZone) ZoneId.systemDefault() else null

    private fun adjust(date: ZonedDateTime): ZonedDateTime = zone()?.let(date::withZoneSameInstant) ?: date

    private fun adjust(date: TemporalAccessor): TemporalAccessor = when {
        date is ZonedDateTime -> adjust(date)
        date is Instant -> date.atZone(zone() ?: ZoneId.systemDefault())
        date is java.time.OffsetDateTime -> zone()?.let(date::atZoneSameInstant) ?: date
        else -> date
    }
}
