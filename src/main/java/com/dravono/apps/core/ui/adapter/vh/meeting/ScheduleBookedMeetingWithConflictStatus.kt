/*
 * Pairs a booked meeting with whether it clashes with the user's agenda.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

data class ScheduleBookedMeetingWithConflictStatus(
    val scheduleBookedMeeting: ScheduleBookedMeeting,
    val hasUserAgendaConflict: Boolean,
)
