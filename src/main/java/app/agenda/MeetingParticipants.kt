package app.agenda

/**
 * Who sent the meeting request ([sent], its organizer), who received it ([received], the current
 * user's participant) and the meeting's status.
 */
data class MeetingParticipants(
    val sent: ConflictEventInfo?,
    val received: ConflictEventInfo?,
    val status: MeetingStatus?,
)
