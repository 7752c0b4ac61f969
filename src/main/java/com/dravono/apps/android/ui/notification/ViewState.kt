/*
 * Immutable snapshot of the notifications list for PagingViewState, with refresh and load-more
 * flags.
 */
package com.dravono.apps.android.ui.notification

import com.dravono.apps.core.ui.base.list.PagingViewState

/**
 * The state of the notifications list.
 */
data class ViewState(
    override val items: List<NotificationItem>,
    override val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null
) : PagingViewState<NotificationItem> {
    /**
     * Exposes error under the interface's name.
     */
    override val errorMessage: String?
        get() = error
}
