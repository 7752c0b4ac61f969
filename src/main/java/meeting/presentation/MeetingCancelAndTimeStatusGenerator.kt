/*
 * Picks the cancel-or-time status shown for a meeting. A cancelled meeting short-circuits to
 * Cancelled. Every other status, including null, wraps the time state from TimeStatusGenerator.
 */
package meeting.presentation

import app.agenda.MeetingStatus
import com.dravono.apps.feature.meetings.CancelAndTimeStatus
import java.time.ZonedDateTime
import javax.inject.Inject

class MeetingCancelAndTimeStatusGenerator @Inject constructor(
    private val timeStatusGenerator: TimeStatusGenerator,
) {

    fun generate(
        status: MeetingStatus?,
        startDateTime: ZonedDateTime,
        endDateTime: ZonedDateTime
    ): CancelAndTimeStatus =
        if (status == MeetingStatus.CANCELED) {
            CancelAndTimeStatus.Cancelled
        } else {
            timeStatusGenerator.generate(startDateTime, endDateTime).let { CancelAndTimeStatus.Time(it) }
        }
}
