/*
 * Holds one immutable snapshot of the channel screen: its entries, loading and refresh flags,
 * error text, call room, title and menu options. menuOptionsState has no default, so every
 * constructor call must pass it, even if only null.
 */
package com.dravono.apps.feature.chat.chatroom.channel

import app.chat.model.CallRoom
import app.chat.model.ChatEntry as ChannelItem
import com.dravono.apps.core.ui.base.list.PagingViewState
import com.dravono.apps.feature.chat.chatroom.ChatRoom

data class ChannelViewState(
    override val items: List<ChannelItem> = emptyList(),
    val isLoading: Boolean = false,
    val callRoom: CallRoom? = null,
    val hasLeft: Boolean = false,
    val info: ChatRoom? = null,
    val scrollToBottom: Boolean = false,
    val title: String? = null,
    override val isRefreshing: Boolean = false,
    override val errorMessage: String? = null,
    val menuOptionsState: MenuOptionsState?
) : PagingViewState<ChannelItem>
