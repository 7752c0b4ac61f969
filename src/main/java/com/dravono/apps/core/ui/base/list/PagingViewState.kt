package com.dravono.apps.core.ui.base.list

import com.dravono.apps.core.ui.base.ViewState

/**
 * The state of a paged list: the items loaded so far and whether the list is being refreshed.
 */
interface PagingViewState<T> : ViewState {
    val items: List<T>
    val isRefreshing: Boolean
}
