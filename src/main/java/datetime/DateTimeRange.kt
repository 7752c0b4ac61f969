package datetime

import java.time.ZonedDateTime

/**
 * A span of time from [startZonedDateTime] (included) to [endZonedDateTime] (excluded).
 */
data class DateTimeRange(
    val startZonedDateTime: ZonedDateTime,
    val endZonedDateTime: ZonedDateTime,
)
