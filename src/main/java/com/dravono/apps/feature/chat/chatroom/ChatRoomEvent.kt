/*
 * Sealed set of chat room UI events: a loading or error update, or a request to open a detail
 * screen.
 */
package com.dravono.apps.feature.chat.chatroom

import app.ui.model.Person

sealed class ChatRoomEvent {
    data class UpdateState(val isLoading: Boolean, val errorMessage: String? = null) : ChatRoomEvent()
    data class OpenUserDetail(val userId: String) : ChatRoomEvent()
    data class OpenEventPersonDetail(val simpleEventPerson: Person) : ChatRoomEvent()
}
