/*
 * Finds the first future meeting that RatableMeetingFilter accepts and builds a visible feedback
 * prompt for it. It returns null for any other section type or when no meeting qualifies, which
 * lets RatePromptResolver fall back to past meetings.
 */
package com.dravono.apps.feature.people.person.meeting

import app.agenda.MeetingOrganizerValidator
import com.dravono.apps.feature.people.person.MeetingFeedbackState
import com.dravono.apps.feature.people.person.MeetingSection as UserMeetingData
import javax.inject.Inject

class FutureMeetingsRatePromptResolver @Inject constructor(
    private val organizerValidator: MeetingOrganizerValidator,
    private val evaluator: RatableMeetingFilter
) {

    fun resolve(userMeetingData: UserMeetingData): MeetingFeedbackState? {
        if (userMeetingData !is UserMeetingData.FutureMeetings) return null

        // List order decides which meeting gets the prompt. The not-held action is offered only
        // when the current user organizes that meeting.
        val ratableMeeting = userMeetingData.futureMeetings
            .firstOrNull { evaluator.isRatable(it.meeting) }
            ?.meeting
            ?: return null

        return MeetingFeedbackState.Visible(
            meetingId = ratableMeeting.id,
            notHeldActionAvailable = organizerValidator.isOrganizer(ratableMeeting)
        )
    }
}
