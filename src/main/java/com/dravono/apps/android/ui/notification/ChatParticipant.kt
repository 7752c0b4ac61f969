package com.dravono.apps.android.ui.notification

/**
 * Whom a chat opened from a request is with, and in which event (none for a community contact).
 */
data class ChatParticipant(
    val userId: String,
    val eventId: String?
)
