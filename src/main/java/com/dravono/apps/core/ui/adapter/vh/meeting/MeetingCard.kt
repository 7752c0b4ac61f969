package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.ui.model.meetings.JoinButtonState
import com.dravono.apps.core.ui.model.meetings.Location

/**
 * A booked meeting as a participant's card shows it: its title, who takes part, the user's own
 * status or answer buttons, the call button, the place and the date, and whether it overlaps the
 * agenda.
 */
data class MeetingCard(
    val id: String,
    val title: String,
    val participantsHeader: String?,
    val participantStatus: MeetingStatusBase,
    val meetingCallSection: JoinButtonState,
    val location: Location,
    val date: String,
    val hasTimeConflict: Boolean,
)
