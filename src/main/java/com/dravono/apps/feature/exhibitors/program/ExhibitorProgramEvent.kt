/*
 * Defines the one-shot events the exhibitor program screen sends to its view.
 */
package com.dravono.apps.feature.exhibitors.program

sealed class ExhibitorProgramEvent {
    data class OpenSessionConflictBottomSheet(
        val eventId: String,
        val sessionId: String,
    ) : ExhibitorProgramEvent()
}
