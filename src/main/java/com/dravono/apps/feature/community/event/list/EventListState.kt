package com.dravono.apps.feature.community.event.list

import com.dravono.apps.core.ui.base.list.PagingViewState

/**
 * The state of the event list. hasManyItems is set when more than ten events were loaded without
 * a search query.
 */
internal data class EventListState(
    override val items: List<EventListItem> = emptyList(),
    val isLoading: Boolean = false,
    val hasManyItems: Boolean = false,
    override val errorMessage: String? = null,
) : PagingViewState<EventListItem> {
    override val isRefreshing: Boolean
        get() = isLoading
}
