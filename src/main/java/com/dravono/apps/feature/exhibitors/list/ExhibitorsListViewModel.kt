package com.dravono.apps.feature.exhibitors.list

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
import javax.inject.Inject
import logging.Logger
import selection.Filter

/**
 * The exhibitors of one list view, page by page, narrowed by the search and filters of the
 * screen's [FilterCommunicator] and grouped under their groupBy headers.
 */
@HiltViewModel
class ExhibitorsListViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val exhibitorRepository: ExhibitorRepository,
    private val exhibitorSummaryMapper: ExhibitorSummaryMapper,
) : BaseFilterPagingFragment<ListItem, SimplePagingViewState<ListItem>, List<Filter>>(baseDependencies) {

    private lateinit var viewId: String

    override fun getViewState() = SimplePagingViewState<ListItem>()

    /**
     * Must run before the first refresh: the view id and the filter communicator are read by
     * every page request.
     */
    fun init(eventId: String?, viewId: String, filterCommunicator: FilterCommunicator) {
        this.viewId = viewId
        setEventId(eventId)
        setFilterCommunicator(filterCommunicator)
    }

    override fun buildFilters(filters: List<Filter>): List<Filter> = filters

    override fun trackFilterEvent(eventId: String?, filters: List<Filter>) {}

    override fun trackSearchEvent(eventId: String?, query: String) {}

    /**
     * The filters offered by the view are asked for with the first page only and handed to the
     * filter screen.
     */
    override fun getCurrentPageSource(): Observable<CursorPaginatedListResponse<ListItem>> {
        val isFirstPage = previousPageKey == null
        val input = ExhibitorListQueryInput(
            viewId = viewId,
            after = previousPageKey,
            search = getCurrentQuery(),
            // Like the program list's request: one input holding the selected values of each filter.
            filters = listOf(Core_EventExhibitorListViewFilterInput(events = Optional.Present(
                getFilters().lastOrNull().orEmpty().map { Core_EventFilterInInput(it.key, it.value) }))),
            includeFilters = isFirstPage,
        )
        return exhibitorRepository.getExhibitors(eventId, input)
            .doOnNext { list -> if (isFirstPage) getFilterCommunicator().filtersRelay.accept(list.filters) }
            .map { list ->
                PageFactory.create(list.exhibitors).run {
                    CursorPaginatedListResponse<ListItem>(hasNextPage, hasPreviousPage, startCursor, endCursor, totalCount, newCount, results.map(exhibitorSummaryMapper::mapSummary))
                }
            }
    }

    /**
     * Exhibitors are kept once each, in the order loaded; a header goes before each run of
     * exhibitors sharing one groupBy.
     */
    override fun mergeItems(current: List<ListItem>, new: List<ListItem>): List<ListItem> {
        val exhibitors = (current + new).filterIsInstance<Exhibitor>().distinctBy { it.id }
        val result = mutableListOf<ListItem>()
        var lastGroup: String? = null
        exhibitors.forEach { exhibitor ->
            val group = exhibitor.groupBy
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
        Logger.d(throwable, "Error fetching next page of exhibitors!")
        updateState(currentState.copy(isRefreshing = false, errorMessage = exceptionHandler.getErrorMessage(throwable)))
    }

    /** Puts the exhibitor as the list now shows it in place of the loaded one with its id. */
    fun onBookmarkChanged(exhibitor: Exhibitor) {
        val items = currentState.items.map { if (it is Exhibitor && it.id == exhibitor.id) exhibitor else it }
        updateState(currentState.copy(items = items))
    }
}
