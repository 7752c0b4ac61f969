package com.dravono.apps.feature.chat.list

import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.feature.chat.list.account.Account

/**
 * The chat list: its rows (chats and loading placeholders), the accounts the user can chat as, and
 * whether chats can be loaded at all (only when logged in).
 */
data class ChatListViewState(
    val chats: List<ChatListItem>,
    val accounts: List<Account> = emptyList(),
    val isRefreshing: Boolean = false,
    val isLoggedIn: Boolean = true,
    override val errorMessage: String? = null
) : ViewState
