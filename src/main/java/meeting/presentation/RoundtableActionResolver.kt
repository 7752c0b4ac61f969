/*
 * Chooses the call action for the meeting header from the meeting status, the time window, the
 * virtual flag, the roundtable and whether the user is the organizer. An invalid meeting status
 * ends the decision at once. Otherwise the time status is resolved and the first matching rule
 * wins, so the order of the branches matters.
 */
package meeting.presentation

import app.agenda.MeetingStatus
import app.agenda.MeetingStatusValidator
import roundtable.Roundtable
import app.data.EventStatus
import app.data.EventStatusResolver
import com.dravono.apps.feature.meetings.CallState
import java.time.ZonedDateTime
import javax.inject.Inject

class RoundtableActionResolver @Inject constructor(
    private val timeStatusChecker: EventStatusResolver,
    private val statusValidator: MeetingStatusValidator
) {

    fun generate(
        iAmTheOrganizer: Boolean,
        virtualMeeting: Boolean,
        meetingStatus: MeetingStatus?,
        startDateTime: ZonedDateTime,
        endDateTime: ZonedDateTime,
        roundtable: Roundtable?,
    ): CallState {

        if (statusValidator.isValid(meetingStatus).not()) {
            return CallState.Reconnecting
        }
        val meetingTimeStatus = timeStatusChecker.resolveStatus(
            startDateTime,
            endDateTime,
        )

        return when {
            // Example: an in-progress physical meeting with an audio-only roundtable gives
            // JoinCall with audioOnly true. An in-progress virtual meeting without a roundtable
            // gives audioOnly false.
            meetingTimeStatus == EventStatus.IN_PROGRESS && (virtualMeeting || roundtable != null) ->
                CallState.JoinCall(audioOnly = roundtable?.audioOnly == true)

            meetingTimeStatus != EventStatus.FINISHED && virtualMeeting.not() && roundtable == null && iAmTheOrganizer ->
                CallState.Ended

            meetingTimeStatus == EventStatus.PRIOR -> {
                return CallState.Idle
            }

            else -> return CallState.Reconnecting
        }
    }
}
