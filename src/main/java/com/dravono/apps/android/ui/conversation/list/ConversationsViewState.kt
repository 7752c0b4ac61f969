/*
 * Immutable screen state for the conversation list: items, loading flag and optional error.
 */
package com.dravono.apps.android.ui.conversation.list

import com.dravono.apps.core.ui.base.ViewState
import conversation.ListItem

data class ConversationsViewState(
    val items: List<ListItem> = emptyList(),
    val isLoading: Boolean = false,
    override val errorMessage: String? = null,
) : ViewState
