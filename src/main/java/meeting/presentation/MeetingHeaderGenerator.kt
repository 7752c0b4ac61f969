/*
 * Assembles the meeting header by asking one helper per field: the formatted date range, the
 * location, the cancel/time status, the call state and the user's response status, plus flags for
 * management and discussion. The organizer check must run before the call state, because the call
 * resolver takes its result as input.
 */
package meeting.presentation

import app.agenda.MeetingData
import app.datetime.format.DateRangeFormatter
import com.dravono.apps.core.ui.TimeFormatterWithAutoAdjust
import com.dravono.apps.feature.meetings.Header as Header2
import javax.inject.Inject

class MeetingHeaderGenerator @Inject constructor(
    @TimeFormatterWithAutoAdjust private val timeFormatter: DateRangeFormatter,
    private val meetingCancelAndTimeStatusGenerator: MeetingCancelAndTimeStatusGenerator,
    private val detailedMeetingLocationGenerator: MeetingLocationGenerator,
    private val roundtableActionResolver: RoundtableActionResolver,
    private val meValidator: CurrentUserParticipantValidator,
    private val userStatusGenerator: UserStatusGenerator,
) {
    fun generate(data: MeetingData, manageMeetingUrl: String?, hasUserAgendaConflict: Boolean): Header2 {

        val meetingDateAndTime = timeFormatter.format(data.startDateTime, data.endDateTime)
        val location = detailedMeetingLocationGenerator.generate(data.location, data.mapEventView)
        val cancelAndTimeStatus = meetingCancelAndTimeStatusGenerator.generate(
            data.meetingStatus,
            data.startDateTime,
            data.endDateTime,
        )
        // Only a host-type organizer whose user id equals the self user yields true; this flag
        // feeds the call state below.
        val iAmTheOrganizer = meValidator.isCurrentUserParticipant(data.organizer)

        val videoCall = roundtableActionResolver.generate(
            iAmTheOrganizer,
            data.location.isVirtual(),
            data.meetingStatus,
            data.startDateTime,
            data.endDateTime,
            data.roundtable,
        )

        // Management is offered whenever a URL is passed in, whatever its content. Discussion
        // availability likewise checks only for non-null.
        val canManageMeeting = manageMeetingUrl != null
        val meetingStatus = userStatusGenerator.generate(data)
        val discussionAvailable = data.discussion != null

        return Header2(
            meetingDateAndTime,
            location,
            cancelAndTimeStatus,
            canManageMeeting,
            meetingStatus,
            videoCall,
            discussionAvailable,
            hasUserAgendaConflict,
        )
    }

}
