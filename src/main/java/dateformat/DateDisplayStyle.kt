package dateformat

/**
 * The ways a date or time is shown in the app, each with its pattern (24-hour clock; the
 * formatter switches to the 12-hour clock when the device uses it).
 */
enum class DateDisplayStyle(val pattern: String) {
    DATETIME_FULL("EEEE d MMMM yyyy, HH:mm"),
    DATETIME_SHORT_YEAR("d MMM yy, HH:mm"),
    DATE_FULL("EEEE d MMMM"),
    DATE_FULL_YEAR("EEEE d MMMM yyyy"),
    DATE_SHORT("d MMM"),
    TIME_ONLY("HH:mm"),
    MONTH_ONLY("MMMM"),
    MONTH_SHORT_AND_YEAR("MMM yyyy"),
    MONTH_YEAR("MMMM yyyy"),
}
