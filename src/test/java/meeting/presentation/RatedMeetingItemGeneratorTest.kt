/*
 * Builds a meeting that ended a day ago and was rated 4.5, where the current user is a plain
 * participant and another person organizes it. It runs the meeting through
 * RatedMeetingItemGenerator with real eligibility, organizer and rating collaborators. The
 * expected screen state is an existing GREAT feedback that the user can still change.
 */
package meeting.presentation

import app.agenda.ConflictEventInfo
import app.agenda.Feedback
import app.agenda.MeetingData
import app.agenda.MeetingOrganizerValidator
import app.agenda.MeetingStatus
import app.agenda.ParticipantStatus
import app.event.PersonData
import app.rating.RatingFeedbackConverter
import com.dravono.apps.android.coreapi.fragment.MeetingPlace
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.feature.meetings.FeedbackState
import meeting.MeetingEligibility
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.ZonedDateTime

/** Rating a past meeting: the meeting screen shows the user's rating, still editable. */
class RatedMeetingItemGeneratorTest {

    /**
     * Every participant made here is CONFIRMED and carries the same person, apart from the id and
     * the user id derived from it, so participants differ only by id.
     */
    private fun participant(id: String) = ConflictEventInfo.MeetingHostParticipant(
        participantId = id,
        status = ParticipantStatus.CONFIRMED,
        personData = PersonData(id, "u-$id", "event-1", "Ada", "Lovelace", null, null, null, null, false, null, null),
    )

    @Test
    fun pastConfirmedMeetingRatedHighShowsGreatEditableFeedback() {
        // The start is relative to now, so this half-hour meeting lies a day in the past whenever
        // the test runs.
        val start = ZonedDateTime.now().minusDays(1)
        val meeting = MeetingData(
            id = "meeting-1",
            eventId = "event-1",
            eventTitle = "Expo",
            startDateTime = start,
            endDateTime = start.plusMinutes(30),
            location = MeetingPlace("place-1", "Table 4", null, 2, false),
            meetingStatus = MeetingStatus.PAST,
            rating = 4.5,
            mapEventView = null,
            discussion = null,
            roundtable = null,
            organizer = participant("organizer"),
            participants = listOf(participant("organizer"), participant("me")),
            currentUserParticipant = participant("me"),
        )
        val generator = RatedMeetingItemGenerator(
            MeetingEligibility(DateProvider()),
            MeetingOrganizerValidator(),
            RatingFeedbackConverter(),
        )

        // The 4.5 rating is expected to come out as Feedback.GREAT.
        assertEquals(FeedbackState.FeedbackExists(Feedback.GREAT, isEditable = true), generator.generate(meeting))
    }
}
