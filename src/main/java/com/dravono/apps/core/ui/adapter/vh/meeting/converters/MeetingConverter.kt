package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import app.agenda.MeetingData
import com.dravono.apps.core.ui.adapter.vh.meeting.ActionButtonDetails
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingCard
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantStatusState
import com.dravono.apps.core.ui.model.meetings.ParticipantStatusActionSection
import javax.inject.Inject

/**
 * The card of a booked meeting as the current user sees it: the answer buttons while the user's
 * answer is pending, otherwise no status line. The card reads the same whichever exhibitor
 * ([exhibitorId]) or event it is shown for.
 */
class MeetingConverter @Inject constructor(
    private val scheduleMeetingCreator: ScheduleMeetingCreator,
) {

    fun convertMeeting(eventId: String, meeting: MeetingData, hasAgendaConflict: Boolean, exhibitorId: String? = null): MeetingCard {
        val scheduled = scheduleMeetingCreator.create(meeting.currentUserParticipant?.participantId, meeting)
        val actionSection = scheduled.myParticipantStatusActionSection
        return MeetingCard(
            id = scheduled.meetingId,
            title = scheduled.headerText,
            participantsHeader = scheduled.participantsText,
            participantStatus = if (actionSection != ParticipantStatusActionSection.None) {
                ActionButtonDetails(actionSection)
            } else {
                ParticipantStatusState.Hidden
            },
            meetingCallSection = scheduled.joinButtonState,
            location = scheduled.location,
            date = scheduled.meetingTime,
            hasTimeConflict = hasAgendaConflict,
        )
    }
}
