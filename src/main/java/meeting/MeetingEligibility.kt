/*
 * Decides whether the current user took part in a meeting that has already begun. The meeting
 * status must be confirmed or past, the user's own participation must be confirmed, and the start
 * must fall before the injected clock's now.
 */
package meeting

import app.agenda.MeetingData
import app.agenda.MeetingStatus
import app.agenda.ParticipantStatus
import com.dravono.apps.core.common.DateProvider
import javax.inject.Inject

class MeetingEligibility @Inject constructor(
    private val dateProvider: DateProvider
) {
    /**
     * Declared on the nullable type, so a missing status falls to else and counts as not eligible.
     */
    private fun MeetingStatus?.isConfirmedOrPast() = when (this) {
        MeetingStatus.CONFIRMED, MeetingStatus.PAST -> true
        else -> false
    }

    fun hasPastConfirmedMeeting(meetingData: MeetingData): Boolean {
        return meetingData.meetingStatus.isConfirmedOrPast() &&
            meetingData.currentUserParticipant?.status == ParticipantStatus.CONFIRMED &&
            meetingData.startDateTime.isBefore(dateProvider.now())
    }
}
