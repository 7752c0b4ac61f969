package com.dravono.apps.feature.chat.chatroom

import app.ui.model.Person
import com.dravono.apps.core.data.model.ContentContext

/**
 * One-off navigation requests sent from the chat view models to their screens.
 */
sealed class ChatEvent {
    data class UserEvent(val userId: String) : ChatEvent()
    data class PersonEvent(val person: Person) : ChatEvent()
    /** [contentContext] is the context the exhibitor opens in: its event, or its community. */
    data class ExhibitorEvent(val exhibitorId: String, val contentContext: ContentContext) : ChatEvent()
}
