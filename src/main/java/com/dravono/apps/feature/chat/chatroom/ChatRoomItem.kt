package com.dravono.apps.feature.chat.chatroom

import com.dravono.apps.core.data.model.ContentContext

/**
 * Results of resolving a click on an exhibitor taking part in a chat: loading updates, then the
 * exhibitor to open in its context.
 */
sealed class ChatRoomItem {
    data class UpdateState(val isLoading: Boolean, val errorMessage: String? = null) : ChatRoomItem()

    data class ExhibitorChatEvent(
        val exhibitorId: String,
        val contentContext: ContentContext
    ) : ChatRoomItem()
}
