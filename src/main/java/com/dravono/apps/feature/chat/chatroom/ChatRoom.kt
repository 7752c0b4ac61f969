package com.dravono.apps.feature.chat.chatroom

import app.chat.model.Participant

/**
 * The chat room shown by the chat room screen. channelId is set only for a live discussion (a
 * public room), whose screen then also shows the questions page (questionsChannelId) and the polls
 * page; its participants, and whether messages can be sent in it.
 */
data class ChatRoom(
    val channelId: String?,
    val questionsChannelId: String,
    val title: String?,
    val participants: List<Participant>,
    val videoCallEnabled: Boolean
)
