/*
 * Classifies an event's time window against the current time taken from the injected DateProvider.
 */
package app.data

import com.dravono.apps.core.common.DateProvider
import java.time.ZonedDateTime
import javax.inject.Inject

class EventStatusResolver @Inject constructor(
    private val dateProvider: DateProvider
) {

    fun resolveStatus(startDateTime: ZonedDateTime, endDateTime: ZonedDateTime): EventStatus {
        val currentDate = dateProvider.now()
        val isStartInPastOrNow =
            startDateTime.isBefore(currentDate) || startDateTime.isEqual(currentDate)
        val isInThePast = endDateTime.isBefore(currentDate)
        // The end check wins over the start check. Only an end strictly before now gives FINISHED,
        // so with start 10:00, end 11:00 and now 11:00 the result is IN_PROGRESS.
        return when {
            isInThePast -> EventStatus.FINISHED
            isStartInPastOrNow -> EventStatus.IN_PROGRESS
            else -> EventStatus.PRIOR
        }
    }
}
