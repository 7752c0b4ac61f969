package com.dravono.apps.feature.chat.chatroom

import app.ui.model.Person

/**
 * One-off navigation requests sent from the chat view models to their screens.
 */
sealed class ChatEvent {
    data class UserEvent(val userId: String) : ChatEvent()
    data class PersonEvent(val person: Person) : ChatEvent()
    data class ExhibitorEvent(val exhibitorId: String, val eventId: String?) : ChatEvent()
}
