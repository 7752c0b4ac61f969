package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import app.agenda.MeetingData
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingWithConflictStatus
import javax.inject.Inject

/**
 * Builds the booked meeting card as ScheduleMeetingCreator does and keeps the conflict flag beside it.
 */
class ScheduleBookedMeetingWithConflictsStatusCreator @Inject constructor(
    private val scheduleMeetingCreator: ScheduleMeetingCreator,
) {

    fun create(participantId: String?, meeting: MeetingData, hasUserAgendaConflict: Boolean): ScheduleBookedMeetingWithConflictStatus =
        ScheduleBookedMeetingWithConflictStatus(
            scheduleBookedMeeting = scheduleMeetingCreator.create(participantId, meeting),
            hasUserAgendaConflict = hasUserAgendaConflict,
        )
}
