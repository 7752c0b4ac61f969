/*
 * Takes the past meeting with the latest start time and shows a prompt only when
 * RatingStateGenerator returns GiveFeedback for it. An empty list, or any other rating state,
 * gives null.
 */
package com.dravono.apps.feature.people.person.meeting

import app.agenda.MeetingData
import com.dravono.apps.core.ui.adapter.vh.meeting.RatingState
import com.dravono.apps.feature.people.person.MeetingFeedbackState
import com.dravono.apps.feature.people.person.converters.RatingStateGenerator
import javax.inject.Inject

class PastMeetingsRatePromptResolver @Inject constructor(
    private val ratingStateGenerator: RatingStateGenerator
) {

    fun resolve(pastMeetings: List<MeetingData>): MeetingFeedbackState? {
        val latestMeeting = pastMeetings.maxByOrNull { it.startDateTime } ?: return null
        val ratingState = ratingStateGenerator.generate(latestMeeting)
        // Only the latest meeting is checked, so an older meeting still waiting for feedback never
        // gets a prompt here.
        if (ratingState !is RatingState.GiveFeedback) return null

        return MeetingFeedbackState.Visible(
            meetingId = latestMeeting.id,
            notHeldActionAvailable = ratingState.notHeldAvailable
        )
    }
}
