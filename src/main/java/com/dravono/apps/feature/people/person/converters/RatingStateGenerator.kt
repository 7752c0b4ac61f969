package com.dravono.apps.feature.people.person.converters

import app.agenda.Feedback
import app.agenda.MeetingData
import app.agenda.MeetingStatus
import com.dravono.apps.core.ui.adapter.vh.meeting.RatingState
import javax.inject.Inject

/**
 * The rating state of a meeting: its feedback once rated, a prompt for a past meeting not rated
 * yet (its organizer may also mark it as not held), otherwise unrated.
 */
class RatingStateGenerator @Inject constructor() {

    fun generate(meeting: MeetingData): RatingState {
        val rating = meeting.rating
        return when {
            rating != null -> RatingState.FeedbackExists(
                feedback = if (rating >= Feedback.GREAT.value) Feedback.GREAT else Feedback.NOT_GREAT,
                editable = meeting.meetingStatus == MeetingStatus.PAST
            )
            meeting.meetingStatus == MeetingStatus.PAST -> RatingState.GiveFeedback(
                notHeldAvailable = meeting.organizer != null &&
                    meeting.organizer.participantId == meeting.currentUserParticipant?.participantId
            )
            else -> RatingState.Unrated
        }
    }
}
