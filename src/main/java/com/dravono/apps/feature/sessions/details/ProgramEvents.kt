/*
 * Lists the one-off events ProgramFragment reacts to: a URL to open, a carousel of similar
 * sessions, a session's conflict sheet, or a chat.
 */
package com.dravono.apps.feature.sessions.details

import app.program.Program

/**
 * One-off events of the program details screen.
 */
sealed class ProgramEvents {
    data class OpenRedirect(val url: String, val eventId: String) : ProgramEvents()
    data class ShowSimilarSessions(val programs: List<Program>, val index: Int) : ProgramEvents()
    data class OpenSession(val eventId: String, val sessionId: String) : ProgramEvents()
    /**
     * ProgramFragment handles this event with Unit and does nothing.
     */
    data class OpenChat(val eventId: String, val sessionId: String?, val chatId: String) : ProgramEvents()
}
