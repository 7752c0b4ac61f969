package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import app.agenda.MeetingStatus
import app.agenda.ParticipantStatus
import javax.inject.Inject

/**
 * Converter responsible for transforming domain meeting statuses and participant statuses
 * into simplified display-friendly statuses used by the UI layer.
 */
class MeetingStatusConverter  @Inject constructor(){

    /*
    * Map raw MeetingStatus values to display-friendly enum.
    * Some statuses (such as NO_SHOW) have no display status.
    */
    private fun mapMeetingStatus(status: MeetingStatus): MeetingDisplayStatus? {
        // With no else branch, adding a MeetingStatus value makes this when fail to compile until
        // it is mapped.
        return when (status) {
            MeetingStatus.CONFIRMED -> MeetingDisplayStatus.CONFIRMED
            MeetingStatus.CANCELED  -> MeetingDisplayStatus.CANCELED
            MeetingStatus.PENDING   -> MeetingDisplayStatus.PENDING
            MeetingStatus.PAST      -> MeetingDisplayStatus.PAST
            MeetingStatus.NO_SHOW   -> null
            MeetingStatus.RESCHEDULED -> null
            MeetingStatus.EXPIRED -> null
        }
    }

    fun toDisplayStatus(
        meetingStatus: MeetingStatus?,
        participantStatus: ParticipantStatus?
    ): MeetingDisplayStatus? {
        // Branches are checked in order. A PENDING participant turns a CONFIRMED or PENDING
        // meeting into INVITATION before the meeting status is used. A null meetingStatus always
        // gives null, whatever the participant status.
        return when {
            // Participant still PENDING → Invitation
            (meetingStatus == MeetingStatus.CONFIRMED ||
                    meetingStatus == MeetingStatus.PENDING) &&
                    participantStatus == ParticipantStatus.PENDING -> {
                MeetingDisplayStatus.INVITATION
            }

            // Confirmed on both sides
            meetingStatus == MeetingStatus.CONFIRMED &&
                    participantStatus == ParticipantStatus.CONFIRMED -> {
                MeetingDisplayStatus.CONFIRMED
            }

            // Fallback on meeting status
            meetingStatus != null -> {
                mapMeetingStatus(meetingStatus)
            }

            else -> null
        }
    }
}
