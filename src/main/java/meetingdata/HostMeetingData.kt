package meetingdata

import app.agenda.MeetingDataWithAgendaConflictStatus
import java.time.ZonedDateTime

/**
 * One of the host's meeting slots: its time, whether the host is available in it, and the meeting
 * booked in it, if any.
 */
data class HostMeetingData(
    val id: String,
    val starts: ZonedDateTime,
    val ends: ZonedDateTime,
    val isAvailable: Boolean,
    val meetingData: MeetingDataWithAgendaConflictStatus?,
)
