package com.dravono.apps.feature.chat.chatroom

/**
 * What a channel screen is opened for: an existing chat room, or a direct chat with a user whose
 * channel is created when missing.
 */
sealed class ChannelSource {
    abstract val isExistingChannel: Boolean

    data class ChatRoomSource(val chatRoomId: String, val isPublic: Boolean) : ChannelSource() {
        override val isExistingChannel: Boolean get() = true
    }

    data class UserSource(val userId: String, val eventId: String?) : ChannelSource() {
        override val isExistingChannel: Boolean get() = false
    }
}
