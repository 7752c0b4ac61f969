package datetime

import android.content.Context
import android.text.format.DateFormat
import java.time.format.DateTimeFormatter

/**
 * Date and time formatters that follow the user's locale and 12/24-hour setting.
 */
object DateFormats {

    /**
     * Builds a formatter from a skeleton such as "EEEE dd MMMM": the fields are kept and ordered
     * as the locale prefers. "T" stands for the time of day, in hours and minutes, in the user's
     * 12 or 24-hour format.
     */
    fun getBestDateTimeFormatter(context: Context, skeleton: String): DateTimeFormatter {
        val locale = context.resources.configuration.locales[0]
        val time = if (DateFormat.is24HourFormat(context)) "Hm" else "hma"
        val pattern = DateFormat.getBestDateTimePattern(locale, skeleton.replace("T", time))
        return DateTimeFormatter.ofPattern(pattern, locale)
    }

    /** The same as [getBestDateTimeFormatter]. */
    fun formatter(context: Context, pattern: String): DateTimeFormatter = getBestDateTimeFormatter(context, pattern)
}
