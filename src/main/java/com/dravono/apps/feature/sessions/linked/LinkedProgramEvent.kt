/*
 * Navigation events for the linked program list, carrying ids for the conflict sheet.
 */
package com.dravono.apps.feature.sessions.linked

sealed class LinkedProgramEvent {
    data class OpenSessionConflictBottomSheet(val eventId: String, val sessionId: String) : LinkedProgramEvent()
}
