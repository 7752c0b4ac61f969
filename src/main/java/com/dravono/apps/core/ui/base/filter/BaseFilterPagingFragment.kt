/*
 * Adds filter and search state to a paging view model, fed by a FilterCommunicator that must be
 * set before the first refresh starts. On that first refresh it subscribes once to two streams.
 * Filter selections are debounced, built into F, stored as a one-element list and followed by a
 * refresh. Search events are deduplicated and update the current query, which refreshes whenever
 * it changes. Submitted queries are tracked only when long enough and new. After each page load
 * the total count is sent back through the communicator's results relay.
 */
package com.dravono.apps.core.ui.base.filter

import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.base.list.PagingViewState
import selection.Filter
import rx.RxUtils
import java.util.concurrent.TimeUnit

abstract class BaseFilterPagingFragment<ITEM : Any, S: PagingViewState<ITEM>, F : Any> (baseDependencies: ViewDependencies):
    PagingViewModel<ITEM, S>(baseDependencies) {

    /**
     * Lateinit: onRefreshStarted and onPagesLoaded read it, so calling either before
     * setFilterCommunicator throws.
     */
    private lateinit var filterCommunicator: FilterCommunicator
    private var currentQuery: String? = null
    private var lastSubmittedQuery: String? = null

    /**
     * Ensures subscribeToFilters runs only once, since every refresh start passes through
     * onRefreshStarted.
     */
    private var subscribed = false
    private var filters: List<F> = emptyList()

    protected abstract fun trackFilterEvent(eventId: String?, filters: F)

    protected abstract fun trackSearchEvent(eventId: String?, query: String)

    protected abstract fun buildFilters(filters: List<Filter>): F

    /**
     * Handles filters changes.
     *
     * @param newFilters updated chosen filters to be applied
     */
    protected open fun onFiltersChanged(newFilters: F) {
        // Any previous filters are replaced by this single value and a refresh starts before the
        // event is tracked.
        setFilters(listOf(newFilters))
        trackFilterEvent(eventId, newFilters)
    }

    private fun subscribeToFilters() {
        subscribed = true
        addDisposable(
            filterCommunicator.observeSelectedFilters()
                .debounce(250, TimeUnit.MILLISECONDS)
                .map(::buildFilters)
                .let { RxUtils.subscribe(it, onValue = ::onFiltersChanged) }
        )
        addDisposable(
            filterCommunicator.searchRelay
                // Prevent duplicates
                .distinctUntilChanged()
                .let { RxUtils.subscribe(it, onValue = ::onSearch) }
        )
    }

    companion object

    private fun onSearch(search: FilterCommunicator.Search) {
        val query = nullIfBlank(search.query)
        // Every change of query refreshes the list, even while typing; submission only decides
        // tracking.
        setCurrentQuery(query)
        if (query != null && shouldSearch(query, search.isSubmitted)) {
            lastSubmittedQuery = query
            trackSearchEvent(eventId, query)
        }
    }

    private fun shouldSearch(query: String, isSubmitted: Boolean): Boolean {
        // Example: submitting "ab" is tracked, and "ab" becomes lastSubmittedQuery. Typing "abc"
        // and then submitting "ab" again is not tracked because it equals lastSubmittedQuery.
        // Submitting "a" is never tracked.
        val hasMinSearchLength = query.length >= 2
        val isNewSearch = query != lastSubmittedQuery
        return hasMinSearchLength && isSubmitted && isNewSearch
    }

    fun setFilterCommunicator(value: FilterCommunicator) {
        filterCommunicator = value
    }

    fun setFilters(value: List<F>) {
        filters = value
        refresh()
    }

    protected fun setCurrentQuery(value: String?) {
        // Skips the refresh when nothing changed, for example when a null query is set to null
        // again.
        if (value == currentQuery) return
        currentQuery = value
        refresh()
    }

    fun getFilters(): List<F> = filters

    fun getCurrentQuery() = currentQuery

    override fun onPagesLoaded(
        initialPage: Boolean,
        previousResponseForThisPage: CursorPaginatedListResponse<ITEM>,
        currentResponseForThisPage: CursorPaginatedListResponse<ITEM>,
        ignoreCurrentState: Boolean
    ) {
        super.onPagesLoaded(initialPage, previousResponseForThisPage, currentResponseForThisPage, ignoreCurrentState)
        // Publishes the total count from the response of the page that was just loaded.
        getFilterCommunicator().resultsCountRelay.accept(
            currentResponseForThisPage.totalCount
        )
    }

    override fun onRefreshStarted() {
        super.onRefreshStarted()
        if (!subscribed) {
            subscribeToFilters()
        }
    }

    fun getFilterCommunicator() = filterCommunicator
}
