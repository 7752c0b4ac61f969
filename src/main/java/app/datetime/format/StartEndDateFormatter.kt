/*
 * Renders a start and end ZonedDateTime in a given DateRangeFormat, using DateFormatter for the
 * date and time pieces and string resources for the separator and a plural day suffix. format
 * builds all four pieces and the separator up front, then the when keeps only those the layout
 * needs. The date layouts put the start date on its own line, and the full layout also breaks
 * before the end time.
 */
package app.datetime.format

import dateformat.DateDisplayStyle
import app.res.PluralsRes
import app.res.StringRes2
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.ui.utils.date.DateFormatter
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class StartEndDateFormatter @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val stringResourceProvider: StringResourceProvider
) {

    private fun daysDifferenceLabel(
        startDateTime: ZonedDateTime,
        endDateTime: ZonedDateTime
    ): String {
        // Uses the same truncating whole-day count as FormatResolver, so the suffix agrees with
        // the choice made there; Mon 22:00 to Wed 23:00 gives 2, rendered as "(+2 " plus the
        // plural resource for 2 and ")".
        val daysDiff = ChronoUnit.DAYS.between(startDateTime, endDateTime).toInt()

        return "(+$daysDiff ${stringResourceProvider.getQuantityString(PluralsRes.days, daysDiff)})"
    }


    fun format(
        format: DateRangeFormat,
        startDateTime: ZonedDateTime,
        endDateTime: ZonedDateTime
    ): String {
        val startDate =
            dateFormatter.format(startDateTime, DateDisplayStyle.DATE_FULL_YEAR)
        val startTime = dateFormatter.format(startDateTime, DateDisplayStyle.TIME_ONLY)

        val endDate = dateFormatter.format(endDateTime, DateDisplayStyle.DATE_FULL_YEAR)
        val endTime = dateFormatter.format(endDateTime, DateDisplayStyle.TIME_ONLY)

        val toText = stringResourceProvider.getString(StringRes2.rangeSeparator)

        return when (format) {
            DateRangeFormat.DATE_OF_START_AND_TIME_OF_START_TO_TIME_OF_END -> "$startDate\n$startTime $toText $endTime"

            DateRangeFormat.TIME_OF_START_TO_TIME_OF_END -> "$startTime $toText $endTime"

            // Only this layout shows the end date, placed after the separator with the end time
            // below it.
            DateRangeFormat.DATE_AND_TIME_OF_START_TO_DATE_AND_TIME_OF_END -> "$startDate\n$startTime $toText $endDate\n$endTime"
            
            // Reached only in TIME mode with at least one whole day between start and end, so the
            // suffix count is at least 1.
            DateRangeFormat.TIME_OF_START_TO_TIME_OF_END_WITH_DAYS_DIFF -> "$startTime $toText $endTime ${
                daysDifferenceLabel(
                    startDateTime,
                    endDateTime
                )
            }"
        }
    }
}
