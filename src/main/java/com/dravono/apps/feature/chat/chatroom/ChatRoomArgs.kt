/*
 * Navigation arguments of the chat room screen, with a Bundle round trip. toBundle stores each
 * property under a key equal to its name, and fromBundle reads the same keys back with the
 * constructor's defaults, so fromBundle(args.toBundle()) equals args.
 */
package com.dravono.apps.feature.chat.chatroom

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

/**
 * Arguments of the chat room screen: an existing chat room (chatRoomId) or a direct chat with a
 * user (userId, in eventId's context when given).
 */
data class ChatRoomArgs(
    val chatRoomId: String? = null,
    val userId: String? = null,
    val eventId: String? = null,
    val title: String? = null,
    val isPublic: Boolean = false,
    val initVideo: Boolean = false,
    val asSelfUser: Boolean = true,
    val isNewConversation: Boolean = false,
    val isChannelVisible: Boolean = true,
    val channelId: String? = null,
    val name: String? = null,
    val enableReactions: Boolean = false,
    val refreshChannelMetadata: Boolean = true,
) : NavArgs {

    /**
     * Null strings are stored as null, and every boolean key is always present.
     */
    fun toBundle(): Bundle = bundleOf(
        "chatRoomId" to chatRoomId,
        "userId" to userId,
        "eventId" to eventId,
        "title" to title,
        "isPublic" to isPublic,
        "initVideo" to initVideo,
        "asSelfUser" to asSelfUser,
        "isNewConversation" to isNewConversation,
        "isChannelVisible" to isChannelVisible,
        "channelId" to channelId,
        "name" to name,
        "enableReactions" to enableReactions,
        "refreshChannelMetadata" to refreshChannelMetadata,
    )

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatRoomArgs {
            // The class loader is set before the first read, which is when a parcelled bundle
            // unpacks its contents.
            bundle.classLoader = ChatRoomArgs::class.java.classLoader
            return ChatRoomArgs(
                chatRoomId = bundle.getString("chatRoomId"),
                userId = bundle.getString("userId"),
                eventId = bundle.getString("eventId"),
                title = bundle.getString("title"),
                isPublic = bundle.getBoolean("isPublic", false),
                initVideo = bundle.getBoolean("initVideo", false),
                asSelfUser = bundle.getBoolean("asSelfUser", true),
                isNewConversation = bundle.getBoolean("isNewConversation", false),
                isChannelVisible = bundle.getBoolean("isChannelVisible", true),
                channelId = bundle.getString("channelId"),
                name = bundle.getString("name"),
                enableReactions = bundle.getBoolean("enableReactions", false),
                refreshChannelMetadata = bundle.getBoolean("refreshChannelMetadata", true),
            )
        }
    }
}
