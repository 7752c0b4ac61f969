/*
 * Backs a paged, filterable list of programs for one day and one aggregation, and keeps a
 * ProgramListViewState that the UI observes. initialize must run before any page loads, because it
 * sets the view id, event id, filter communicator, day and aggregation that every repository query
 * reads. Pages from the repository pass through mapResponse, which builds the recommendations
 * group once and wraps each program with its agenda-conflict flag. mergeItems then removes
 * duplicates and regroups programs under aggregation headers. Bookmark results from the use case
 * and from the repository's change stream both go through onProgramUpdated, which swaps the
 * changed program into the list and into the recommendations row.
 */
package com.dravono.apps.feature.sessions.list

import android.content.Context
import androidx.lifecycle.LiveData
import app.data.AggregationBase
import app.data.AggregationDateValue
import app.data.AggregationTextValue
import app.data.EmptyAggregation
import app.program.HeaderItem
import app.program.HorizontalProgramGroup
import app.program.LoadingItem
import app.program.ProgramListItem
import app.program.ProgramMapper
import app.program.ProgramWithConflictStatus
import app.program.replaceProgram
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.common.CollectionUtils
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.data.model.event.ProgramListData
import com.dravono.apps.core.ui.adapter.program.BookmarkProgramUseCase
import app.program.Program
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.filter.BaseFilterPagingFragment
import com.dravono.apps.core.ui.base.filter.FilterCommunicator
import com.dravono.apps.core.ui.utils.ListUtils
import dateformat.DateDisplayStyle
import dateformat.DateFormatter2
import resources.R
import livedata.SingleLiveEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import selection.Filter
import filtering.FilterRequest
import logging.Logger

/**
 * The fields below are mutable state shared across page loads: day and aggregation come from
 * initialize, while recommendations, isGrid and awaitingInitialLoad are set while responses are
 * mapped and read when states are built.
 */
@HiltViewModel
class ProgramListViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    context: Context,
    private val bookmarkProgramUseCase: BookmarkProgramUseCase,
    private val dateProvider: DateProvider,
    dateFormatter: DateFormatter2,
    private val programApiToUiDataConverter: ProgramMapper,
) : BaseFilterPagingFragment<ProgramListItem, ProgramListViewState, List<Filter>>(baseDependencies) {

    companion object {
        /**
         * Id of the synthetic header placed above programs that have no aggregation header, used
         * only when other groups also exist.
         */
        private const val LOCAL_OTHERS_IDENTIFIER = "localOtherHeadersIdentifier"
    }

    /**
     * Set only by initialize; buildQuery reads it, so loading a page before initialize throws an
     * uninitialized-property exception.
     */
    private lateinit var viewId: String

    private var day: ZonedDateTime? = null
    /**
     * Built from the first response that yields enough recommendations; while it is null, each
     * mapped response tries again, and once it is set it is never rebuilt.
     */
    private var recommendations: HorizontalProgramGroup? = null
    /**
     * Set when today's first page is fetched from the current time, then used and cleared by
     * updateItems to pick an initial scroll position.
     */
    private var awaitingInitialLoad = false
    /**
     * Copied from the latest mapped response into every state this class builds.
     */
    private var isGrid = false
    private var aggregation: AggregationBase? = null
    private var bookmarkSubscription: Disposable? = null

    private val eventSubject = SingleLiveEvent<ProgramListEvent>()
    val events: LiveData<ProgramListEvent> = eventSubject

    private val state = ProgramListViewState()

    override fun getViewState(): ProgramListViewState = state

    private val dateFormatter = dateFormatter.formatter()
    /**
     * Resource strings are resolved once, at construction.
     */
    private val othersHeader: String = context.getString(R.string.common_others)
    private val recommendationsHeader: String = context.getString(R.string.header_recommendations)
    private val recommendationsLabel: String = context.getString(R.string.header_recommendations)

    /**
     * True only when the program clashes with the user's agenda, is not yet bookmarked, and is not
     * on-demand. When called before a toggle, this means the user is adding the bookmark.
     */
    private fun isConflictingInPerson(programWithConflictStatus: ProgramWithConflictStatus): Boolean =
        programWithConflictStatus.hasAgendaConflict &&
            !programWithConflictStatus.program.isBookmarked &&
            programWithConflictStatus.program.format != ProgramFormat.ON_DEMAND

    override val isLoadMoreEnabled: Boolean get() = isPaging

    private var isPaging: Boolean = true

    override fun onStart() {
        super.onStart()
        // Dispose any earlier subscription so that repeated onStart calls do not stack listeners;
        // the new one is also registered through addDisposable.
        bookmarkSubscription?.dispose()
        bookmarkSubscription = null
        bookmarkSubscription = addDisposable(
            repository.programBookmarkChanges().subscribeBy(onNext = ::onProgramBookmarked),
        )
    }

    override fun trackFilterEvent(eventId: String?, filters: List<Filter>) {
    }

    override fun trackSearchEvent(eventId: String?, query: String) {
    }

    /**
     * Merges [current] and [list] into one list without duplicate programs, grouped under
     * aggregation headers, with the recommendations first while no filter is active.
     */
    override fun mergeItems(current: List<ProgramListItem>, list: List<ProgramListItem>): List<ProgramListItem> {
        val resultList = mutableListOf<ProgramListItem>()

        (current + list)
            .asSequence()
            .filterIsInstance<ProgramWithConflictStatus>()
            .distinctBy { it.key }
            .groupBy {
                // Programs whose aggregation is null or EmptyAggregation fall into the null group.
                // groupBy keeps keys in order of first appearance. Non-program items such as
                // headers, loading items and the recommendations row are dropped by the filter
                // above, so headers are rebuilt on every merge. distinctBy keeps the first copy,
                // so an item already in current wins over a duplicate in list.
                it.program.aggregation?.toSectionHeader()
            }.also { groupedItems ->
                val hasMultipleGroups = groupedItems.size > 1
                groupedItems.forEach { (key, value) ->
                    when {
                        key != null -> resultList.add(key.toHeaderItem())

                        // The null group gets an "others" header only beside other groups: groups
                        // {A, null} give A-header, A programs, Others-header, rest; a lone null
                        // group gets no header.
                        hasMultipleGroups -> resultList.add(
                            HeaderItem(
                                id = LOCAL_OTHERS_IDENTIFIER,
                                title = othersHeader,
                            ),
                        )
                    }
                    resultList.addAll(value)
                }
            }
        // The recommendations row goes first only when there is no search query and no filter;
        // otherwise it is left out.
        return listOfNotNull(recommendations.takeUnless { hasActiveFilters() }) + resultList
    }

    private fun AggregationHeader.toHeaderItem(): HeaderItem = HeaderItem(
        id = id,
        title = title,
    )

    /**
     * Date aggregations show as time only when this list is itself aggregated by date, and as a
     * short date otherwise.
     */
    private fun AggregationBase?.toSectionHeader(): AggregationHeader? = when (this) {
        is AggregationDateValue -> AggregationHeader(id, dateFormatter.format(date, getDateStyle()))
        is AggregationTextValue -> AggregationHeader(id, text)
        EmptyAggregation, null -> null
    }

    /**
     * Stores the event id and communicator in the base class; call before the first page is
     * requested.
     */
    fun initialize(
        viewId: String,
        eventId: String,
        communicator: FilterCommunicator,
        day: ZonedDateTime?,
        aggregationValue: AggregationBase,
    ) {
        this.viewId = viewId
        this.setEventId(eventId)
        this.setFilterCommunicator(communicator)
        this.day = day
        this.aggregation = aggregationValue
    }

    override fun getCurrentPageSource(): Observable<CursorPaginatedListResponse<ProgramListItem>> {
        // Today's first page, with no cursor yet, is fetched relative to the current time instead
        // of by cursor, and is marked for the initial scroll in updateItems.
        val response = if (isToday() && getPreviousPageKey() == null) {
            awaitingInitialLoad = true
            repository
                .getProgramListFromTime(
                    buildQuery(),
                    getCurrentTime(),
                    day,
                    appliedAggregationIds = listOfNotNull(aggregation?.id),
                    aggregation = aggregation,
                    getTimezone(),
                )
        } else {
            repository
                .getProgramList(
                    buildQuery(),
                    getPreviousPageKey(),
                    day,
                    appliedAggregationIds = listOfNotNull(aggregation?.id),
                    aggregation = aggregation,
                    getTimezone(),
                )
        }

        return mapResponse(response)
    }

    override fun getPreviousPageSource(): Observable<CursorPaginatedListResponse<ProgramListItem>> {
        // This direction needs the next-page key as its cursor; without one the source fails at
        // once instead of querying with no cursor.
        val cursor = getNextPageKey() ?: return Observable.error(
            IllegalStateException("Previous cursor" + "is null, it should be non-null at this point!"),
        )

        return mapResponse(
            repository
                .getPreviousProgramList(
                    buildQuery(),
                    after = cursor,
                    day,
                    appliedAggregationIds = listOfNotNull(aggregation?.id),
                    aggregation = aggregation,
                    getTimezone(),
                ),
        )
    }

    /**
     * Filters pass through unchanged; buildQuery sends only the first entry.
     */
    override fun buildFilters(filters: List<Filter>) = filters

    override fun onNextPageLoadStart() {
        super.onNextPageLoadStart()
        val newItems = currentState
            .items
            .let {
                // Append loading items unless the list already ends with one: seven while refreshing, else one
                if (it.lastOrNull() is LoadingItem) {
                    it
                } else {
                    val loadingItemCount = if (isRefreshing()) 7 else 1
                    it + ListUtils.repeated(LoadingItem, loadingItemCount)
                }
            }
        // The state is built fresh rather than copied, so any field not passed here takes its
        // constructor default.
        updateState(
            ProgramListViewState(
                newItems,
                isRefreshing = isRefreshing(),
                isGrid = isGrid,
            ),
        )
    }

    override fun onPreviousPageLoadStart() {
        super.onPreviousPageLoadStart()
        // A single loading placeholder goes at the top while the page above is fetched.
        val newItems = listOf(LoadingItem) + currentState.items

        updateState(
            ProgramListViewState(
                newItems,
                isRefreshing = isRefreshing(),
                scrollToPosition = null,
                isGrid = isGrid,
            ),
        )
    }

    /**
     * Example: items [Header, P 9:00, Header, P 11:00] at 10:00 give index 3; items[2] is a
     * header, so the position is 2. If no program starts later, the position is null and no scroll
     * is requested.
     */
    override fun updateItems(items: List<ProgramListItem>) {
        // Calculate scroll position for initial date aggregation load
        val position = if (awaitingInitialLoad && aggregation is AggregationDateValue) {
            // Find the first program after the current time
            val scrollPosition = items.indexOfFirst { it is ProgramWithConflictStatus && it.program.startsAt
                .isAfter(getCurrentTime()) }
            // If a header precedes it, scroll to the header instead
            when {
                scrollPosition < 0 -> null
                scrollPosition > 0 && items[scrollPosition - 1] is HeaderItem -> scrollPosition - 1
                else -> scrollPosition
            }
        } else {
            null
        }

        // Update state with new items and scroll position
        updateState(
            ProgramListViewState(
                items = items,
                scrollToPosition = position,
                isGrid = isGrid,
            ),
        )
        // Cleared so that later pages never trigger the initial scroll again.
        awaitingInitialLoad = false
    }

    override fun onPagesLoaded(
        initialPage: Boolean,
        previousResponseForThisPage: CursorPaginatedListResponse<ProgramListItem>,
        currentResponseForThisPage: CursorPaginatedListResponse<ProgramListItem>,
        ignoreCurrentState: Boolean,
    ) {
        // Read before super runs so the previous count can be put back after it; a missing value
        // counts as 0.
        val lastValue = getFilterCommunicator().resultsCountRelay.value ?: 0

        super.onPagesLoaded(
            initialPage,
            previousResponseForThisPage,
            currentResponseForThisPage,
            ignoreCurrentState,
        )
        // Restore the value read before the pages were applied.
        getFilterCommunicator().resultsCountRelay.accept(lastValue)
    }

    override fun onPageError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching members next page")
        val error = errorMessageProvider.getMessage(throwable)
        // Drop the loading items
        val items = currentState.items.filter { it !is LoadingItem }
        // The error is shown through the state and refreshing is stopped, while the loaded items
        // stay.
        updateState(
            ProgramListViewState(
                items = items,
                isRefreshing = false,
                errorMessage = error,
                isGrid = isGrid,
            ),
        )
    }

    private fun getCurrentTime(): ZonedDateTime = dateProvider.now()

    /**
     * Returns the device zone id when the current event asks for device time; otherwise it returns
     * the event's own timezone, or null when there is no current event.
     */
    private fun getTimezone(): String? {
        val eventWithTimezoneInfo = repository.currentEvent()
        val useDeviceTimezone: Boolean = eventWithTimezoneInfo?.isDeviceTimezone ?: false
        return if (useDeviceTimezone) {
            ZoneId.systemDefault().id
        } else {
            repository.currentEvent()?.timezone
        }
    }

    private fun getDateStyle(): DateDisplayStyle = if (aggregation is AggregationDateValue) {
        DateDisplayStyle.TIME_ONLY
    } else {
        DateDisplayStyle.DATE_SHORT
    }

    /**
     * Any non-null query counts as active, even an empty one.
     */
    private fun hasActiveFilters(): Boolean = getCurrentQuery() != null || getFilters().isNotEmpty()

    /**
     * Compares calendar dates, each taken in its own zone; a null day is never today.
     */
    private fun isToday(): Boolean {
        val today = getCurrentTime().toLocalDate()
        return day?.toLocalDate() == today
    }

    /**
     * Only the first entry of getFilters is sent; with none, orEmpty supplies an empty value.
     */
    private fun buildQuery(): FilterRequest = FilterRequest(
        viewId,
        getCurrentQuery(),
        getFilters().firstOrNull().orEmpty(),
        getEventId(),
    )

    private fun mapResponse(
        source: Observable<ProgramListData>,
    ): Observable<CursorPaginatedListResponse<ProgramListItem>> = source.map { res ->
        if (recommendations == null) {
            // Example: 3 recommendations with totalCount 11 give a group; 2 recommendations, or
            // totalCount 10, give null, so the next response tries again.
            recommendations = res.recommendations
                ?.let { programs ->
                    programs
                        .map { program ->
                            programApiToUiDataConverter.toProgramWithConflict(program, getEventId())
                        }
                        .let { CollectionUtils.nullIfEmpty(it) }
                }?.takeIf {
                    // Recommendations are shown only when there are more than two of them
                    // and more than ten programs in total
                    it.size > 2 && res.program.totalCount > 10
                }?.let { HorizontalProgramGroup(recommendationsHeader, it) }
        }
        isGrid = res.isGrid
        // Each program gets this view model's aggregation, which mergeItems uses to group it. A
        // conflict means the program's event has at least one user agenda conflict.
        res.program.map { conflict ->
            ProgramWithConflictStatus(
                program = programApiToUiDataConverter.toProgramItem(conflict.programBasicInfo, getEventId())
                    .copy(aggregation = aggregation),
                hasAgendaConflict = conflict.withEvent?.userAgendaConflicts.orEmpty().isNotEmpty(),
            )
        }
    }

    /**
     * The bookmark request starts first. The conflict check reads the state from before the
     * toggle, so the conflict sheet opens only when a conflicting in-person program is being
     * bookmarked.
     */
    fun onProgramBookmarkToggled(programWithConflictStatus: ProgramWithConflictStatus) {
        bookmarkProgram(programWithConflictStatus.program)
        if (isConflictingInPerson(programWithConflictStatus)) {
            emitProgramSelected(programWithConflictStatus.program)
        }
    }

    /**
     * A successful result goes through onProgramUpdated and a failure through
     * onProgramBookmarkError; the subscription is registered with addDisposable.
     */
    fun bookmarkProgram(program: Program) {
        bookmarkProgramUseCase
            .execute(program)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = ::onProgramBookmarkError,
                onNext = ::onProgramUpdated,
            )
            .let { addDisposable(it) }
    }

    /**
     * pair.first is matched against program ids and pair.second becomes the bookmarked value. Only
     * the first match is updated, and nothing happens when the program is not listed.
     */
    private fun onProgramBookmarked(pair: Pair<String, Boolean>) {
        pair.first
            .let { sessionId ->
                currentState.items
                    .filterIsInstance<ProgramWithConflictStatus>()
                    .firstOrNull { (program) -> program.id == sessionId }
                    ?.apply { onProgramUpdated(program.copy(bookmarkState = BookmarkState.Bookmarked.Value(pair.second))) }
            }
    }

    /**
     * The list is changed through replaceProgram, and the recommendations row at index 0 is
     * rebuilt only if it contains the program; scroll and error are then cleared.
     */
    private fun onProgramUpdated(program: Program) {
        // Replace items in the list
        val newItems = replaceProgram(currentState.items, program)
            .toMutableList()

        // Replace the item in the horizontal group at the top of the list if it exists
        newItems
            .firstOrNull()
            .takeIf { it is HorizontalProgramGroup }
            ?.let { (it as HorizontalProgramGroup).program }
            ?.run {
                // Keeps the row's program list together with the updated entry, which is null when
                // the program is not in the row.
                val updatedProgram = firstOrNull { it.program.id == program.id }?.let { it.copy(program = program) }
                Pair(updatedProgram, this)
            }
            ?.let { (updated, programs) ->
                if (updated != null) {
                    // Replaces every entry with a matching id, keeping the rest of the row in
                    // order.
                    val updatedPrograms = programs.map { if (it.program.id == program.id) updated else it }
                    // Replace old group with new one
                    newItems[0] = HorizontalProgramGroup(recommendationsLabel, updatedPrograms)
                }
            }
        // Signal to update UI
        updateState(currentState.copy(items = newItems, scrollToPosition = null, errorMessage = null))
    }

    /**
     * Sent through a SingleLiveEvent, so the conflict sheet request is delivered as a one-time
     * event.
     */
    fun emitProgramSelected(program: Program) {
        eventSubject.emit(
            ProgramListEvent.OpenSessionConflictBottomSheet(
                program.title,
                program.id,
            ),
        )
    }

    private fun onProgramBookmarkError(error: Throwable) {
        Logger.error(error, "Error bookmarking program!")
        val errorMessage = errorMessageProvider.getMessage(error)
        // Keeps the current items, clears the scroll target, and passes the throwable to
        // updateState along with the message.
        currentState.copy(scrollToPosition = null, errorMessage = errorMessage).apply { updateState(this, error) }
    }
}
