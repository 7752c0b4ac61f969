/*
 * Builds the navigation actions that leave the chat room screen, each pairing an action id with a
 * one-entry argument bundle. Callers reach them only through the companion factories, because the
 * constructor and both action classes are private.
 */
package com.dravono.apps.feature.chat.chatroom

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravono.apps.feature.chat.R

/**
 * Navigation from the chat room screen (res/xml/nav_chat_room.xml).
 */
class ChatRoomFragmentDirections private constructor() {

    /**
     * As a data class, two actions built for the same channel compare equal and share a hash.
     */
    private data class ToChannelDetails(val channelId: String) : NavDirections {
        override fun getActionId(): Int = R.id.toChannelDetails
        override fun getArguments(): Bundle = Bundle().apply { putString("channelId", channelId) }
    }

    private data class ToChannelList(val chatId: String) : NavDirections {
        override fun getActionId(): Int = R.id.toChannelList
        override fun getArguments(): Bundle = Bundle().apply { putString("chatId", chatId) }
    }

    companion object {
        fun toChannelDetails(channelId: String): NavDirections = ToChannelDetails(channelId)

        fun toChannelList(chatId: String): NavDirections = ToChannelList(chatId)
    }
}
