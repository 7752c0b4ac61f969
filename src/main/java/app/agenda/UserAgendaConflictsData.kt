/*
 * Pairs an event id with the conflicts converted for it.
 */
package app.agenda

data class UserAgendaConflictsData(
    val eventId: String,
    val userAgendaConflicts: List<AgendaConflict>
)
