/*
 * Decides whether to show the banner asking the user to rate a meeting. Only a past confirmed
 * meeting with no rating yet gets one, and the not-held action is offered only when the current
 * user is its organizer.
 */
package meeting.presentation

import app.agenda.MeetingData
import app.agenda.MeetingOrganizerValidator
import com.dravono.apps.feature.meetings.HeaderForNotRatedMeeting
import meeting.MeetingEligibility
import javax.inject.Inject

class NotRatedMeetingItemGenerator @Inject constructor(
    private val evaluator: MeetingEligibility,
    private val meetingOrganizerValidator: MeetingOrganizerValidator,
) {

    fun generate(meetingData: MeetingData): HeaderForNotRatedMeeting? =
        if (evaluator.hasPastConfirmedMeeting(meetingData) && meetingData.rating == null) {
            HeaderForNotRatedMeeting(isNotHeldActionAvailable = meetingOrganizerValidator.isOrganizer(meetingData))
        } else null
}
