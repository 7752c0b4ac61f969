/*
 * Derives the current user's own response status for the header from their participant entry and
 * the meeting status. Without a current-user entry the result is None. For confirmed or pending
 * meetings, a pending response shows as Pending and answers are marked with feedback. For other
 * meeting statuses, pending falls to None and answers carry no feedback.
 */
package meeting.presentation

import app.agenda.ConflictEventInfo
import app.agenda.MeetingData
import app.agenda.MeetingStatus
import app.agenda.ParticipantStatus
import com.dravono.apps.feature.meetings.UiStatus
import javax.inject.Inject

class UserStatusGenerator @Inject constructor() {

    private fun getStatusWithPending(participant: ConflictEventInfo): UiStatus {
        return when (participant.status) {
            ParticipantStatus.PENDING -> UiStatus.Pending
            // Declined still counts as responded, just with isAccepted false.
            ParticipantStatus.CONFIRMED, ParticipantStatus.DECLINED -> UiStatus.Responded(
                isAccepted = participant.status == ParticipantStatus.CONFIRMED,
                hasFeedback = true
            )
            else -> UiStatus.None
        }
    }

    private fun getStatusWithoutPending(participant: ConflictEventInfo): UiStatus {
        return when (participant.status) {
            ParticipantStatus.CONFIRMED, ParticipantStatus.DECLINED -> UiStatus.Responded(
                isAccepted = participant.status == ParticipantStatus.CONFIRMED,
                hasFeedback = false
            )
            else -> UiStatus.None
        }
    }

    fun generate(data: MeetingData): UiStatus =
        data.currentUserParticipant?.let { participant ->
            when (data.meetingStatus) {
                MeetingStatus.CONFIRMED, MeetingStatus.PENDING -> getStatusWithPending(participant)
                else -> getStatusWithoutPending(participant)
            }
        } ?: UiStatus.None
}
