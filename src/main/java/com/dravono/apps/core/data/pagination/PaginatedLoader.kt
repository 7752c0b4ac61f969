package com.dravono.apps.core.data.pagination

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Loads the pages of [pageProvider] one after another, each on a call to [load], and publishes all
 * items loaded so far in [pages]. A call while a page is loading, or after the last page, does nothing.
 */
class PaginatedLoader<T>(
    private val pageProvider: Provider<T>,
    private val parentScope: CoroutineScope,
) {
    private val mutablePages = MutableStateFlow(PaginatedList<T>(emptyList(), PaginationState.InitialState))
    val pages: StateFlow<PaginatedList<T>> = mutablePages.asStateFlow()

    private var nextCursor: String? = null
    private var loadJob: Job? = null

    fun load() {
        val current = mutablePages.value
        if (loadJob?.isActive == true || current.state == PaginationState.Exhausted) return
        val firstPage = current.state == PaginationState.InitialState || current.state is PaginationState.Failure
        mutablePages.value = current.copy(state = PaginationState.LoadingState)
        loadJob = parentScope.launch {
            pageProvider.nextPageObservable(if (firstPage) null else nextCursor)
                .catch { error ->
                    val failed = if (firstPage) PaginationState.Failure(error) else PaginationState.Error(error)
                    mutablePages.value = mutablePages.value.copy(state = failed)
                }
                .collect { page ->
                    nextCursor = page.endCursor
                    val items = if (firstPage) page.results else mutablePages.value.items + page.results
                    val state = if (page.hasNextPage) PaginationState.IdleState else PaginationState.Exhausted
                    mutablePages.value = PaginatedList(items, state)
                }
        }
    }
}
