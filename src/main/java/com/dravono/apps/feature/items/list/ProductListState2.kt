package com.dravono.apps.feature.items.list

import com.dravono.apps.core.ui.base.list.PagingViewState

/**
 * What the products list screen shows: its rows, whether it is refreshing, an error to show once,
 * and whether the products tab is among the bookmarks of the event or community, which shows the
 * "my visits" action.
 */
data class ProductListState2(
    override val items: List<ListItem> = emptyList(),
    override val isRefreshing: Boolean = false,
    override val errorMessage: String? = null,
    val hasBookmarks: Boolean = false,
) : PagingViewState<ListItem> {

    val isMyVisitActionVisible: Boolean get() = hasBookmarks
}
