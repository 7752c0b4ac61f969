/*
 * Turns a start and end ZonedDateTime into display text: FormatResolver first picks a
 * DateRangeFormat from the pair and the mode, then StartEndDateFormatter renders both values in
 * that layout.
 */
package app.datetime.format

import java.time.ZonedDateTime

class DateRangeFormatter(
    private val startEndDateFormatter: StartEndDateFormatter,
    private val formatResolver: FormatResolver
) {
    fun format(
        startDateTime: ZonedDateTime,
        endDateTime: ZonedDateTime,
        formatMode: FormatMode = FormatMode.DATE_AND_TIME
    ): String {
        return startEndDateFormatter.format(
            formatResolver.resolve(
                startDateTime,
                endDateTime,
                formatMode
            ), startDateTime, endDateTime
        )
    }
}
