/*
 * Immutable paging state; by default an empty list, not refreshing and without an error.
 */
package com.dravono.apps.core.ui.base.list

data class SimplePagingViewState<T>(
    override val items: List<T> = emptyList(),
    override val isRefreshing: Boolean = false,
    override val errorMessage: String? = null
) : PagingViewState<T>
