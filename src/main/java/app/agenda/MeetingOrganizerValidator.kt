package app.agenda

import javax.inject.Inject

class MeetingOrganizerValidator @Inject constructor() {

    /**
     * The user organizes the meeting when its organizer is the user's own participant. A meeting
     * without an organizer or without the user gives false.
     */
    fun isOrganizer(meetingData: MeetingData): Boolean {
        val organizerId = meetingData.organizer?.participantId ?: return false
        return organizerId == meetingData.currentUserParticipant?.participantId
    }
}
