/*
 * Each page request goes through getCurrentPageSource. It asks PeopleRepository for a page using
 * the previous cursor, the current query, the last filter selection and the chosen sort. Along the
 * way, side steps store the grid flag and copy the horizontal rows, title, visibility and default
 * sort out of the mapped data; updateItems later reads the rows back when it rebuilds the list.
 * Placeholder rows are added when a load starts and stripped on error. toggleBrileDor changes
 * visibility separately through CoreApiRepository.
 */
package com.dravono.apps.feature.people.list.list

import app.product.ViewMode
import app.ui.model.ContentContextMapper
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.type.Core_EventFilterInInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewSort
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortInput
import com.dravono.apps.core.common.CollectionUtils
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.data.repository.PeopleRepository
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.filter.BaseFilterPagingFragment
import com.dravono.apps.core.ui.base.filter.FilterCommunicator
import com.dravono.apps.core.ui.utils.ListUtils
import com.dravono.apps.feature.people.list.PeopleListData
import com.dravono.apps.feature.people.list.PeopleListDataMapper
import com.dravono.apps.feature.people.list.PeopleViewTracker
import com.dravono.apps.feature.people.list.list.adapter.AdapterItem
import com.dravono.apps.feature.people.list.list.adapter.PeopleHorizontalList
import com.dravono.apps.feature.people.list.list.adapter.PeopleType
import com.dravono.apps.feature.people.list.list.adapter.PersonItemRow
import com.dravono.apps.feature.people.list.list.adapter.PlaceholderRow
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.rx3.asObservable
import logging.Logger
import selection.Filter
import sorting.PeopleSortOption

/**
 * The people list of an event or community view: pages of people with the recommended and online
 * rows on top, searched and filtered through the [FilterCommunicator] given to [initialize].
 * [initialize] must run before the first page is asked for.
 */
@HiltViewModel
class PeopleListViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val peopleRepository: PeopleRepository,
    private val coreApiRepository: CoreApiRepository,
    private val peopleListDataMapper: PeopleListDataMapper,
    private val peopleListItemsMerger: PeopleListItemsMerger,
    private val peopleViewTracker: PeopleViewTracker,
) : BaseFilterPagingFragment<AdapterItem, PeopleListViewState, List<Filter>>(baseDependencies) {

    /**
     * Both are lateinit and are set only by initialize. Reading them earlier, from a page request
     * or a tracking call, throws UninitializedPropertyAccessException.
     */
    private lateinit var contentContext: ContentContext
    private lateinit var viewId: String

    /** The sort the user picked; the view's own order until then. */
    var sortOption: PeopleSortOption = PeopleSortOption.DEFAULT
        private set

    /** The order the view itself uses, as the last page reported it. */
    var defaultSortOption: PeopleSortOption = PeopleSortOption.DEFAULT
        private set

    /** The My Visits tabs of the event; null when it has none (or for a community). */
    var brileDorConfig: BrileDorConfig? = null
        private set

    var eventTitle: String? = null
        private set

    var isGridEnabled: Boolean = false
        private set

    /**
     * Replaced by each page's data in onPeopleListData and read in updateItems, so only the latest
     * page's rows are shown.
     */
    private var recommendedPeople: PeopleHorizontalList? = null
    private var onlinePeople: PeopleHorizontalList? = null
    /**
     * Written both by a successful toggleBrileDor and by each page's data. Whichever comes last is
     * what updateItems puts into the state.
     */
    private var isVisibleAsAttendee: Boolean = false

    /**
     * True only after onRefreshStarted found a non-empty tab list for the current event.
     */
    val isBrileDorEnabled: Boolean get() = brileDorConfig != null

    val isOnlineEnabled: Boolean get() = onlinePeople != null

    /**
     * Never cleared, so a value picked again after being deselected is not tracked a second time.
     */
    private val trackedFilterValues = mutableSetOf<String>()

    override fun getViewState() = PeopleListViewState()

    /**
     * Must run before any page loads. It fills the two lateinit fields, hands setEventId the data
     * mapped from contentContext, and sets the filter communicator.
     */
    fun initialize(contentContext: ContentContext, viewId: String, filterCommunicator: FilterCommunicator) {
        this.contentContext = contentContext
        this.viewId = viewId
        setEventId(ContentContextMapper.toContextData(contentContext))
        setFilterCommunicator(filterCommunicator)
    }

    /**
     * Only stores the choice. It takes effect on the next page request, where getCurrentPageSource
     * maps it to a sort input.
     */
    fun updateSortOption(sortOption: PeopleSortOption) {
        this.sortOption = sortOption
    }

    /** Makes the signed-in person visible (or not) in the attendee list of the event [eventId]. */
    fun toggleBrileDor(contentContext: String, isBrileDorEnabled: Boolean) {
        // Runs on the io scheduler. On success, both the field and the state take the value the
        // server returns, not the requested one. On failure, only errorMessage changes.
        addDisposable(
            coreApiRepository.updateMyVisibility(contentContext, isBrileDorEnabled)
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribeBy(
                    onError = { setState(currentState.copy(errorMessage = exceptionHandler.getErrorMessage(it))) },
                    onSuccess = { isVisible ->
                        isVisibleAsAttendee = isVisible
                        setState(currentState.copy(isVisible = isVisible, errorMessage = null))
                    }
                )
        )
    }

    /** A tap on a person of the recommended or online row; the app sends no tracking event for it. */
    fun trackHorizontalPersonClick(personId: String, peopleType: PeopleType) = Unit

    /**
     * Selected filters pass through unchanged.
     */
    override fun buildFilters(filters: List<Filter>): List<Filter> = filters

    override fun trackFilterEvent(eventId: String?, filters: List<Filter>) {
        // Each selected value is tracked once for this screen.
        filters.flatMap { it.values }
            .filter { trackedFilterValues.add(it) }
            .forEach { peopleViewTracker.trackFilter(contentContext, viewId, it) }
    }

    override fun trackSearchEvent(eventId: String?, query: String) {
        peopleViewTracker.trackSearch(contentContext, viewId, query)
    }

    override fun getCurrentPageSource(): Observable<CursorPaginatedListResponse<AdapterItem>> {
        // A null previousPageKey marks the first page. Only then are filter definitions requested,
        // and onPeopleListData pushes them into the communicator's relay.
        val firstPage = previousPageKey == null
        return peopleRepository.observePeopleList(
            eventId = currentEventId(),
            viewId = viewId,
            after = previousPageKey,
            search = getCurrentQuery(),
            // Like the program and exhibitor lists' requests: one input holding the selected values of each filter.
            filters = listOf(Core_EventPeopleListViewFilterInput(events = Optional.Present(
                getFilters().lastOrNull().orEmpty().map { Core_EventFilterInInput(it.key, it.value) }))),
            includeFilters = firstPage,
            includeSelf = true,
            sort = when (sortOption) {
                // DEFAULT sends no sort, so the server uses the view's own order. That order comes
                // back as sortingType and is stored in defaultSortOption.
                PeopleSortOption.DEFAULT -> null
                PeopleSortOption.LAST_NAME -> Core_EventPeopleSortInput(Core_EventPeopleListViewSort.LAST_NAME)
                PeopleSortOption.CREATED_AT -> Core_EventPeopleSortInput(Core_EventPeopleListViewSort.CREATED_AT)
            }
        )
            .asObservable()
            .doOnNext { isGridEnabled = it.viewMode == ViewMode.GRID }
            .map(peopleListDataMapper::toPeopleListData)
            .doOnNext(::onPeopleListData)
            .map { data ->
                val info = data.people.info
                // newCount is always null here. The cursors and counts come from the people page
                // info, and results hold only the people rows; the horizontal rows are kept in
                // fields instead.
                CursorPaginatedListResponse(
                    hasNextPage = info.hasNextPage,
                    hasPreviousPage = info.hasPreviousPage,
                    startCursor = info.startCursor,
                    endCursor = info.endCursor,
                    totalCount = info.totalCount,
                    newCount = null,
                    results = data.people.results
                )
            }
    }

    /**
     * data.filters is pushed only when present, which happens only on the first page's request.
     */
    private fun onPeopleListData(data: PeopleListData) {
        recommendedPeople = data.recommendedPeople
        onlinePeople = data.onlinePeople
        eventTitle = data.eventTitle
        isVisibleAsAttendee = data.isVisible
        defaultSortOption = data.sortingType
        data.filters?.let { getFilterCommunicator().filtersRelay.accept(it) }
    }

    override fun onRefreshStarted() {
        super.onRefreshStarted()
        // No event id, no stored event, or an empty tab list each leave brileDorConfig null, which
        // turns isBrileDorEnabled off.
        brileDorConfig = currentEventId()
            ?.let { eventsRepository.getEvent(it)?.tabs }
            ?.let { CollectionUtils.nullIfEmpty(it) }
            ?.let { BrileDorConfig(it) }
    }

    override fun onNextPageLoadStart() {
        super.onNextPageLoadStart()
        val items = currentState.items.toMutableList()
        // Placeholders are added once per load: several on a refresh, one when appending a page.
        if (items.lastOrNull() !is PlaceholderRow) {
            items += ListUtils.repeat(PlaceholderRow, if (isRefreshing()) 7 else 1)
        }
        setState(currentState.copy(items = items, isRefreshing = isRefreshing()))
    }

    /** Only the people rows are carried over; the top rows and headers are rebuilt in [updateItems]. */
    override fun mergeItems(current: List<AdapterItem>, new: List<AdapterItem>): List<AdapterItem> =
        current.filterIsInstance<PersonItemRow>() + new

    /**
     * Builds a new state instead of copying, so an earlier errorMessage is not carried over. Only
     * PersonItemRow entries are kept before the merger adds the current recommended and online
     * rows, so placeholders are dropped.
     */
    override fun updateItems(items: List<AdapterItem>) {
        setState(
            PeopleListViewState(
                items = peopleListItemsMerger.mergeItems(
                    items.filterIsInstance<PersonItemRow>(),
                    recommendedPeople,
                    onlinePeople
                ),
                isVisible = isVisibleAsAttendee
            )
        )
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching the people list")
        // Every PlaceholderRow is removed, but already loaded people stay.
        setState(
            currentState.copy(
                items = currentState.items.filterNot { it is PlaceholderRow },
                isRefreshing = false,
                errorMessage = exceptionHandler.getErrorMessage(throwable)
            )
        )
    }
}
