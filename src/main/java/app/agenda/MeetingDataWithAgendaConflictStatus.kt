package app.agenda

/**
 * A meeting and whether it clashes with something else in the user's agenda.
 */
data class MeetingDataWithAgendaConflictStatus(
    val meetingData: MeetingData,
    val hasAgendaConflict: Boolean
)
