package com.dravono.apps.feature.chat.chatroom.detail.live

import app.chat.model.ChatItem
import app.chat.model.ShimmerItem
import com.dravono.apps.core.ui.base.ViewState

/**
 * The rows of a live discussion's details; a shimmer row until the details arrive.
 */
data class ChatDetailsViewState(
    val members: List<ChatItem> = listOf(ShimmerItem),
    val isRefreshing: Boolean = false,
    override val errorMessage: String? = null
) : ViewState
