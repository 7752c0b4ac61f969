/*
 * Drives a searchable, filterable program list that pages through aggregation items for one view
 * and event. initialize must run first to set the view id, event id and communicator. Each page
 * request sends the current query and latest filter list to the repository. Its response updates
 * eventTitle, pushes available filters to the communicator and becomes aggregation items.
 * mergeItems combines those items with earlier pages, onPagesLoaded publishes the total count, and
 * analytics record searches and each filter value once.
 */
package com.dravono.apps.feature.sessions.list

import app.data.AggregationBase
import app.data.AggregationDateValue
import app.data.AggregationValueMapper
import app.data.EmptyAggregation
import com.jakewharton.rxrelay3.Relay
import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.core.common.CollectionUtils
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.filter.BaseFilterPagingFragment
import com.dravono.apps.core.ui.base.filter.FilterCommunicator
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.tracking.DravonoAnalytics as AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import selection.Filter
import filtering.FilterRequest
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import logging.Logger

@HiltViewModel
class ProgramFilterViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val analytics: AnalyticsTracker,
    private val aggregationConverter: AggregationValueMapper
) : BaseFilterPagingFragment<AggregationBase, SimplePagingViewState<AggregationBase>, List<Filter>>(baseDependencies) {

    /**
     * Set only by initialize; it is lateinit, so any request or tracking call before initialize
     * throws.
     */
    private lateinit var viewId: String
    /**
     * Written while mapping each page response and read in onPagesLoaded to publish the result
     * count.
     */
    private var totalCount: Int = 0
    private var hasMore: Boolean = false

    /**
     * Rebuilt on every refresh from the event's tabs; stays null when the event has no non-empty
     * tab list.
     */
    var visitsConfig: BrileDorConfig? = null
        private set

    private val initialViewState = SimplePagingViewState<AggregationBase>()

    override fun getViewState() = initialViewState

    var eventTitle: String = ""

    /**
     * Filter values already sent to analytics, kept for the ViewModel's lifetime so each value is
     * reported once.
     */
    private val trackedFilters: MutableList<String> = mutableListOf()
    /**
     * Must be called before the first page load, since it supplies the view id, event id and
     * communicator that later calls read.
     */
    fun initialize(viewId: String, eventId: String, communicator: FilterCommunicator) {
        this.eventId = eventId
        this.viewId = viewId
        setFilterCommunicator(communicator)
    }

    override fun buildFilters(filters: List<Filter>): List<Filter> = filters

    override fun trackFilterEvent(eventId: String?, filters: List<Filter>) {
        // A value is added to trackedFilters even when eventId is null, so it will not be reported
        // later once an event id exists.
        filters.forEach { filter ->
            // Tracking only new ones
            filter.values.forEach { value ->
                if (value !in trackedFilters) {
                    trackedFilters += value
                    eventId?.let { analytics.trackProgramFilter(eventId, viewId, value) }
                }
            }
        }
    }

    override fun trackSearchEvent(eventId: String?, query: String) {
        eventId?.let { analytics.trackProgramSearch(eventId, viewId, query) }
    }


    /**
     * Chooses a merge mode from the current list: if it holds any AggregationDateValue, only date
     * values are kept, deduplicated by date and sorted, so current d3,d1 plus new d1,d2 gives
     * d1,d2,d3.
     */
    override fun mergeItems(current: List<AggregationBase>, new: List<AggregationBase>): List<AggregationBase> {
        val currentAggregationDateValue = current.filterIsInstance<AggregationDateValue>()
        val newAggregationDateValue = new.filterIsInstance<AggregationDateValue>()

        // In date mode, non-date items in either list are dropped.
        return if (currentAggregationDateValue.isNotEmpty()) {
            (currentAggregationDateValue.asSequence() + newAggregationDateValue)
                .distinctBy(AggregationDateValue::date)
                .sortedBy { it.date }
                .toList()
        } else {
            // Otherwise current items are deduplicated by id before new ones are appended, so new
            // items are not checked against current ones.
            current.asSequence()
                .distinctBy(AggregationBase::id)
                .plus(new)
                .toList()
        }
    }


    /**
     * Each subscription sends the current query, the newest filter list (empty if none) and the
     * event id as one request.
     */
    override fun getCurrentPageSource(): Observable<CursorPaginatedListResponse<AggregationBase>> {
        return attendeesRepository
            .getProgramListInfo(
                request = FilterRequest(
                    viewId = viewId,
                    searchQuery = getCurrentQuery(),
                    filters = getFilters().lastOrNull() ?: emptyList(),
                    eventId = getEventId()
                )
            )
            .doOnNext { data ->
                eventTitle = data.eventConfig.title
                (getFilterCommunicator().filtersRelay as Relay<List<EventFilter>>)
                    .accept(data.filterData.filters.map { it.eventFilter })
            }
            .map { it ->
                totalCount = it.data.plannings.totalCount

                // Navigation entries the converter maps to null are skipped; if none remain, the
                // page holds a single EmptyAggregation instead of an empty list.
                CursorPaginatedListResponse.fromList(
                    it.data.navigation
                        ?.mapNotNull { it.aggregation.let(aggregationConverter::toAggregationValue) }.orEmpty()
                        .ifEmpty { listOf(EmptyAggregation) }
                )
            }
    }

    override fun hasNextPage(): Boolean {
        return hasMore
    }

    override fun updateItems(items: List<AggregationBase>) {
        setState(SimplePagingViewState(items = items))
    }

    override fun onPagesLoaded(
        initialPage: Boolean,
        previousResponseForThisPage: CursorPaginatedListResponse<AggregationBase>,
        currentResponseForThisPage: CursorPaginatedListResponse<AggregationBase>,
        ignoreCurrentState: Boolean
    ) {
        super.onPagesLoaded(initialPage, previousResponseForThisPage, currentResponseForThisPage, ignoreCurrentState)
        // Runs after the base handling, publishing the count stored while mapping the latest
        // response.
        getFilterCommunicator().resultsCountRelay.accept(totalCount)
    }

    override fun onPageError(throwable: Throwable) {
        Logger.e(throwable, "Error fetching members next page")
        val errorMessageRes = exceptionHandler.getErrorMessage(throwable)
        // Keeps the items already shown and adds the error message resolved for the throwable.
        setState(SimplePagingViewState(currentState.items, false, errorMessageRes))
    }

    override fun onRefreshStarted() {
        super.onRefreshStarted()
        // currentEventId() is force-unwrapped, so refreshing before an event id is set throws.
        visitsConfig = attendeesRepository.getEvent(currentEventId()!!)?.tabs?.let { tabs ->
            CollectionUtils.nullIfEmpty(tabs)?.let {
                BrileDorConfig(it)
            }
        }
        // Replaces the state with a fresh one flagged as refreshing.
        setState(SimplePagingViewState(isRefreshing = true))
    }
}
