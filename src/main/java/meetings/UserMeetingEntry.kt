package meetings

import app.agenda.MeetingData

/**
 * A booked meeting with a person, and whether it overlaps the user's agenda.
 */
data class UserMeetingEntry(
    val meeting: MeetingData,
    val hasConflict: Boolean,
)
