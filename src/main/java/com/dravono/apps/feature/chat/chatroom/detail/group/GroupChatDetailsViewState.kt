/*
 * Holds the group details view state: member rows, whether leaving is enabled, an optional title,
 * loading and error.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

import com.dravono.apps.core.ui.base.ViewState

data class GroupChatDetailsViewState(
    val members: List<ParticipantListItem>,
    val isLeaveButtonEnabled: Boolean = true,
    val title: String? = null,
    val isLoading: Boolean = false,
    override val errorMessage: String? = null
) : ViewState
