/*
 * Regroups a MeetingData into MeetingParticipantsDetails: the organizer becomes the sent side and
 * the current user's participant the received side, both next to the meeting status. The
 * participant who triggered the action is kept separately for the notification mappers to choose
 * from.
 */
package com.dravono.apps.android.ui.notification.mapper

import app.agenda.ConflictEventInfo
import app.agenda.MeetingData
import app.agenda.MeetingParticipants
import com.dravono.apps.core.ui.model.meetings.MeetingParticipantsDetails
import javax.inject.Inject

class MeetingUiModelMapper @Inject constructor() {

    fun mapMeetingDetails(meeting: MeetingData, triggeredByParticipant: ConflictEventInfo?) =
        MeetingParticipantsDetails(
            participants = MeetingParticipants(
                sent = meeting.organizer,
                received = meeting.currentUserParticipant,
                status = meeting.meetingStatus
            ),
            triggeredByParticipant = triggeredByParticipant
        )
}
