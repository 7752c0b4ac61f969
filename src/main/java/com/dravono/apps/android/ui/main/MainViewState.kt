/*
 * Immutable main-screen state with notification and unread-chat counts, an event-list switch and
 * an optional error.
 */
package com.dravono.apps.android.ui.main

import com.dravono.apps.core.ui.base.ViewState

data class MainViewState(
        val notificationCount: Int = 0,
        val unreadChatsCount: Int = 0,
        val disableEventList: Boolean = false,
        override val errorMessage: String? = null
) : ViewState
