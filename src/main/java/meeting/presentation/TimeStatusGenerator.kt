/*
 * Maps a meeting's time window to a time state. The resolver's status picks in-progress, finished
 * or prior, and a prior meeting also gets a countdown when it starts within a day of now.
 */
package meeting.presentation

import app.data.EventStatus
import app.data.EventStatusResolver
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.feature.meetings.Countdown
import com.dravono.apps.feature.meetings.MeetingTimeState
import java.time.ZonedDateTime
import javax.inject.Inject

class TimeStatusGenerator @Inject constructor(
    private val dateProvider: DateProvider,
    private val timeStatusChecker: EventStatusResolver,
) {

    fun generate(startDateTime: ZonedDateTime, endDateTime: ZonedDateTime): MeetingTimeState =
        when (timeStatusChecker.resolveStatus(startDateTime, endDateTime)) {
            EventStatus.IN_PROGRESS -> MeetingTimeState.InProgress(startDateTime, endDateTime)
            EventStatus.FINISHED -> MeetingTimeState.Finished
            EventStatus.PRIOR -> MeetingTimeState.Prior(upcomingInfo = createUpcomingInfo(startDateTime))
        }

    private fun createUpcomingInfo(startDateTime: ZonedDateTime): Countdown? =
        if (isStartingSoon(dateProvider.now(), startDateTime))
            Countdown(startDateTime)
        else null

    private fun isStartingSoon(currentDateTime: ZonedDateTime, startDateTime: ZonedDateTime): Boolean {
        // Example: with now at 10:00, a start at 09:59 the next day is before the cutoff and
        // counts as soon, while exactly 10:00 the next day does not.
        val cutoffTime = currentDateTime.plusDays(1)
        return startDateTime.isBefore(cutoffTime)
    }

}
