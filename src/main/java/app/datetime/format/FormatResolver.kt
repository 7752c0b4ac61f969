/*
 * Picks a DateRangeFormat for a start/end pair. resolve counts whole days between the two values
 * and compares their calendar years, then resolveFormat turns the mode and a more-than-zero-days
 * flag into a layout.
 */
package app.datetime.format

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class FormatResolver @Inject constructor() {

    private fun resolveFormat(
        atLeastOneDayDifferenceBetweenStartAndEnd: Boolean,
        formatMode: FormatMode
    ): DateRangeFormat {
        return when (formatMode) {
            FormatMode.FORCE_FULL_YEAR -> DateRangeFormat.DATE_AND_TIME_OF_START_TO_DATE_AND_TIME_OF_END
            FormatMode.DATE_AND_TIME -> if (atLeastOneDayDifferenceBetweenStartAndEnd) DateRangeFormat.DATE_AND_TIME_OF_START_TO_DATE_AND_TIME_OF_END else DateRangeFormat.DATE_OF_START_AND_TIME_OF_START_TO_TIME_OF_END
            FormatMode.TIME -> if (atLeastOneDayDifferenceBetweenStartAndEnd) DateRangeFormat.TIME_OF_START_TO_TIME_OF_END_WITH_DAYS_DIFF else DateRangeFormat.TIME_OF_START_TO_TIME_OF_END
        }
    }

    fun resolve(
        startDateTime: ZonedDateTime,
        endDateTime: ZonedDateTime,
        formatMode: FormatMode
    ): DateRangeFormat {
        // DAYS.between truncates to whole days using the time of day, so 10:00 to 09:00 the next
        // day gives 0 and keeps the single-date layout; an end before the start gives a negative
        // count, which also counts as no difference.
        val daysDiff = ChronoUnit.DAYS.between(startDateTime, endDateTime).toInt()
        val atLeastOneDayDiff = daysDiff > 0

        // A year change overrides the mode, even TIME, so 31 Dec 23:00 to 1 Jan 01:00 always shows
        // both dates.
        return if (startDateTime.year != endDateTime.year) DateRangeFormat.DATE_AND_TIME_OF_START_TO_DATE_AND_TIME_OF_END
        else resolveFormat(atLeastOneDayDiff, formatMode)
    }

}
