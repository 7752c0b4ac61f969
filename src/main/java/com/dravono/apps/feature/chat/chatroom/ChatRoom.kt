package com.dravono.apps.feature.chat.chatroom

import app.chat.model.Participant

/**
 * The chat room shown by the chat room screen: its message channel, its questions channel (live
 * discussions only), its participants and whether a video call can be started in it.
 */
data class ChatRoom(
    val channelId: String?,
    val questionsChannelId: String?,
    val title: String?,
    val participants: List<Participant>,
    val videoCallEnabled: Boolean
)
