/*
 * Chooses the feedback item for a meeting's rating. An organizer of a no-show meeting gets Hidden,
 * whatever the rating. Otherwise an existing rating becomes feedback, and a missing rating gives
 * null, so the detail list leaves the item out.
 */
package meeting.presentation

import app.agenda.MeetingData
import app.agenda.MeetingOrganizerValidator
import app.agenda.MeetingStatus
import app.rating.RatingFeedbackConverter
import com.dravono.apps.feature.meetings.FeedbackState
import meeting.MeetingEligibility
import javax.inject.Inject

class RatedMeetingItemGenerator @Inject constructor(
    private val evaluator: MeetingEligibility,
    private val meetingOrganizerValidator: MeetingOrganizerValidator,
    private val ratingFeedbackConverter: RatingFeedbackConverter,
) {

    fun generate(meetingData: MeetingData): FeedbackState? {
        val isOrganizer = meetingOrganizerValidator.isOrganizer(meetingData)
        val rating = meetingData.rating
        return if (isOrganizer && meetingData.meetingStatus == MeetingStatus.NO_SHOW) {
            FeedbackState.Hidden
        } else if (rating != null) {
            // Feedback stays editable only while the meeting counts as past and confirmed. The
            // rating is converted as a float.
            FeedbackState.FeedbackExists(
                feedback = ratingFeedbackConverter.convert(rating = rating.toFloat()),
                isEditable = evaluator.hasPastConfirmedMeeting(meetingData)
            )
        } else {
            null
        }
    }
}
