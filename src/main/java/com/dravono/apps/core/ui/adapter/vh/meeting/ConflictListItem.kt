package com.dravono.apps.core.ui.adapter.vh.meeting

import app.program.Program

/**
 * One row of the agenda items that overlap a session or meeting: a booked meeting or a program.
 */
sealed class ConflictListItem {
    data class ScheduleBookedMeetingItem(val meeting: ScheduleBookedMeeting) : ConflictListItem()

    data class ProgramMeetingItem(val program: Program) : ConflictListItem()
}
