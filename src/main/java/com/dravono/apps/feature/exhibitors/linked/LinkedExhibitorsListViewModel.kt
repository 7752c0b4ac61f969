/*
 * Loads the exhibitors of one exhibitors view page by page with cursors, narrowed by the current
 * search and the latest filter selection, and regroups them under group headers. init must run
 * before the first request, because each request reads viewId. The FilterCommunicator from
 * bindFilters receives the view's filter options with the first page. Each page is mapped to list
 * items, merged with the items already loaded, and published as a new state. A bookmark change
 * replaces one exhibitor in place.
 */
package com.dravono.apps.feature.exhibitors.linked

import app.exhibitor2.Exhibitor
import app.exhibitor2.ExhibitorSummaryMapper
import app.exhibitor2.HeaderItem
import app.exhibitor2.ListItem
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventFilterInInput
import com.dravono.apps.core.data.PageFactory
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.data.repository.ExhibitorListQueryInput
import com.dravono.apps.core.data.repository.ExhibitorRepository
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.filter.BaseFilterPagingFragment
import com.dravono.apps.core.ui.base.filter.FilterCommunicator
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import logging.Logger
import selection.Filter
import javax.inject.Inject

/**
 * The exhibitors of one exhibitors view of an event, grouped under their group headers, with the
 * view's filters.
 */
@HiltViewModel
class LinkedExhibitorsListViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val exhibitorRepository: ExhibitorRepository,
    private val exhibitorSummaryMapper: ExhibitorSummaryMapper,
) : BaseFilterPagingFragment<ListItem, SimplePagingViewState<ListItem>, List<Filter>>(baseDependencies) {

    /**
     * Reading this before init throws, because it is lateinit.
     */
    private lateinit var viewId: String

    override fun getViewState() = SimplePagingViewState<ListItem>()

    fun bindFilters(filterCommunicator: FilterCommunicator) {
        setFilterCommunicator(filterCommunicator)
    }

    fun init(eventId: String, viewId: String) {
        this.viewId = viewId
        setEventId(eventId)
    }

    override fun buildFilters(filters: List<Filter>): List<Filter> = filters

    override fun trackFilterEvent(eventId: String?, filters: List<Filter>) {}

    override fun trackSearchEvent(eventId: String?, query: String) {}

    override fun getCurrentPageSource(): Observable<CursorPaginatedListResponse<ListItem>> {
        // A null previous cursor marks the first page. Only that page asks for the view's filters
        // and forwards them.
        val isFirstPage = previousPageKey == null
        val input = ExhibitorListQueryInput(
            viewId = viewId,
            after = previousPageKey,
            search = getCurrentQuery(),
            filters = listOf(Core_EventExhibitorListViewFilterInput(events = Optional.Present(
                getFilters().lastOrNull().orEmpty().map { Core_EventFilterInInput(it.key, it.value) }))),
            includeFilters = isFirstPage,
        )
        // Later pages skip the relay, so the offered filter options stay as the first page
        // returned them.
        return exhibitorRepository.getExhibitors(eventId, input)
            .doOnNext { list -> if (isFirstPage) getFilterCommunicator().filtersRelay.accept(list.filters) }
            .map { list ->
                PageFactory.create(list.exhibitors).run {
                    // Keeps the page's cursors and counts, and maps each exhibitor to a summary
                    // list item.
                    CursorPaginatedListResponse<ListItem>(hasNextPage, hasPreviousPage, startCursor, endCursor, totalCount, newCount, results.map(exhibitorSummaryMapper::mapSummary))
                }
            }
    }

    /**
     * Rebuilds the whole list on each merge. Old headers are dropped and made again, and a
     * duplicate id keeps its first copy.
     */
    override fun mergeItems(current: List<ListItem>, new: List<ListItem>): List<ListItem> {
        val exhibitors = (current + new).filterIsInstance<Exhibitor>().distinctBy { it.id }
        val result = mutableListOf<ListItem>()
        var lastGroup: String? = null
        exhibitors.forEach { exhibitor ->
            val group = exhibitor.groupBy
            // For example, the groups A, A, null, A give: header A, e1, e2, e3, header A, e4. A
            // null group adds no header but resets lastGroup.
            if (group != null && group != lastGroup) {
                result.add(HeaderItem(group))
            }
            lastGroup = group
            result.add(exhibitor)
        }
        return result
    }

    override fun updateItems(items: List<ListItem>) {
        updateState(SimplePagingViewState(items = items))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching next page of linked exhibitors!")
        // Loaded items stay shown, the refresh indicator stops, and the handled error message is
        // set.
        updateState(currentState.copy(isRefreshing = false, errorMessage = exceptionHandler.getErrorMessage(throwable)))
    }

    fun onBookmarkChanged(exhibitor: Exhibitor) {
        // Matches by id only. Headers and other exhibitors are kept unchanged.
        val items = currentState.items.map { if (it is Exhibitor && it.id == exhibitor.id) exhibitor else it }
        updateState(currentState.copy(items = items))
    }
}
