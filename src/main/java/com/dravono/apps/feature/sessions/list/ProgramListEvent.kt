/*
 * Events the list view model sends the fragment; the single case opens a session conflict sheet.
 */
package com.dravono.apps.feature.sessions.list

sealed class ProgramListEvent {
    data class OpenSessionConflictBottomSheet(val eventId: String, val sessionId: String) :
        ProgramListEvent()
}
