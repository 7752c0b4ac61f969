package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import app.agenda.AgendaConflict
import app.program.ProgramMapper
import com.dravono.apps.core.ui.adapter.vh.meeting.ConflictListItem
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.ScheduleMeetingCreator
import javax.inject.Inject

/**
 * Turns the agenda conflicts of an event into the rows of the conflict sheet, in the same order:
 * a session becomes a program row, a meeting a booked meeting card seen by the current user.
 */
class UserAgendaConflictConverter @Inject constructor(
    private val programMapper: ProgramMapper,
    private val scheduleMeetingCreator: ScheduleMeetingCreator,
) {

    fun convert(eventId: String, userAgendaConflicts: List<AgendaConflict>): List<ConflictListItem> =
        userAgendaConflicts.map { conflict ->
            when (conflict) {
                is AgendaConflict.Session -> ConflictListItem.ProgramMeetingItem(
                    programMapper.toProgramItem(conflict.session, eventId),
                )
                is AgendaConflict.Meeting -> ConflictListItem.ScheduleBookedMeetingItem(
                    scheduleMeetingCreator.create(conflict.meeting.currentUserParticipant?.participantId, conflict.meeting),
                )
            }
        }
}
