/*
 * Backs a list of programs linked to one program: it loads them through the repository, groups
 * them under headers and keeps each row's bookmark flag current. The screen calls initialize with
 * the event and program ids, which stores the program id that nextPageObs reads and starts the
 * first load. mergeItems then rebuilds the list from program rows only. Bookmark updates come both
 * from this model's own bookmark calls and from the repository's change stream, and both go
 * through onProgramUpdated, which swaps the matching row in state. Conflict warnings leave through
 * navigationEvents as one-shot events.
 */
package com.dravono.apps.feature.sessions.linked

import androidx.lifecycle.LiveData
import com.dravono.apps.core.data.PageFactory
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.adapter.program.BookmarkProgramUseCase
import app.program.Program
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.ListUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import livedata.SingleLiveEvent
import logging.Logger
import app.program.LoadingItem
import app.program.ProgramListItem
import app.program.ProgramMapper
import app.program.ProgramWithConflictStatus
import sessions.details.sections.ListWithGroupHeadersGenerator

@HiltViewModel
class LinkedProgramListViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val bookmarkProgramUseCase: BookmarkProgramUseCase,
    private val programApiToUiDataConverter: ProgramMapper,
    private val generator: ListWithGroupHeadersGenerator,
) : PagingViewModel<ProgramListItem, SimplePagingViewState<ProgramListItem>>(baseDependencies) {

    /**
     * Set only by initialize; nextPageObs throws if it runs before that.
     */
    private lateinit var programId: String

    private val _navigationEvents = SingleLiveEvent<LinkedProgramEvent>()
    val navigationEvents: LiveData<LinkedProgramEvent> = _navigationEvents

    override fun getViewState(): SimplePagingViewState<ProgramListItem> = SimplePagingViewState(emptyList())

    override fun onInit() {
        super.onInit()
        // Starts from an empty list before the bookmark stream is subscribed, so bookmark updates
        // that arrive before any rows load find nothing and are dropped.
        setState(SimplePagingViewState(emptyList()))
        observeBookmarkChanges()
    }

    /**
     * Must be called before any page load: the program id is kept for nextPageObs, while the event
     * id goes to loadInitialData.
     */
    fun initialize(eventId: String, programId: String) {
        this.programId = programId
        loadInitialData(eventId)
    }

    fun emitConflictEvent(program: Program) {
        _navigationEvents.post(
            LinkedProgramEvent.OpenSessionConflictBottomSheet(
                eventId = program.eventId,
                sessionId = program.id,
            )
        )
    }

    /**
     * Runs on the io scheduler. On success the returned program goes into onProgramUpdated; on
     * failure the rows stay as they are and an error message is set.
     */
    fun bookmarkProgram(program: Program) {
        addDisposable(
            bookmarkProgramUseCase.bookmark(program)
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribeBy(onError = this::onProgramBookmarkError, onNext = this::onProgramUpdated)
        )
    }

    fun bookmarkAndCheckConflict(programWithConflictStatus: ProgramWithConflictStatus) {
        // Bookmarking starts first, but the conflict check reads the program as it was passed in,
        // not the state the asynchronous result writes later, so it sees the flag from before this
        // call.
        bookmarkProgram(programWithConflictStatus.program)
        if (programWithConflictStatus.isBookmarkable()) {
            emitConflictEvent(programWithConflictStatus.program)
        }
    }

    // Whether bookmarking this program should warn about an agenda conflict.
    private fun ProgramWithConflictStatus.isBookmarkable(): Boolean {
        // Example: a conflicting program that is not yet bookmarked and is not on demand returns
        // true; a bookmarked or ON_DEMAND program returns false.
        return hasAgendaConflict &&
                !program.isBookmarked &&
                program.format != ProgramFormat.ON_DEMAND
    }

    // ------------------------------------------------------------------------
    // Private
    // ------------------------------------------------------------------------
    private fun onProgramBookmarkError(throwable: Throwable) {
        Logger.d(throwable, "Error bookmarking program!")
        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        setState(
            state.copy(
                errorMessage = errorMessage,
            ),
            throwable
        )
    }

    private fun observeBookmarkChanges() {
        addDisposable(
            attendeesRepository.observeBookmarkChanges()
                .subscribeBy(onNext = ::onProgramBookmarked))
    }

    private fun onProgramBookmarked(programIdToBookmarkState: Pair<String, Boolean>) {
        // The destructured programId is the changed program's id and shadows the field of the same
        // name.
        val (programId, isBookmarked) = programIdToBookmarkState

        val current = state.items.firstOrNull {
            it is ProgramWithConflictStatus && it.program.id == programId
        } as? ProgramWithConflictStatus
            ?: return

        // Rows that are not in the list are ignored; a matching row gets the new flag wrapped as
        // BookmarkState.Bookmarked.Value.
        onProgramUpdated(
            current.program.copy(
                bookmarkState = BookmarkState.Bookmarked.Value(isBookmarked)
            )
        )
    }

    private fun onProgramUpdated(newProgram: Program) {
        // Returns without touching state when no row has this id, so updates for programs that are
        // not in this list are dropped.
        val programWithConflict = state.items.firstOrNull {
            it is ProgramWithConflictStatus && it.program.id == newProgram.id
        } as? ProgramWithConflictStatus
            ?: return

        val updatedWithConflict = programWithConflict.copy(program = newProgram)
        val newList = ArrayList<ProgramListItem>(state.items.size)

        // Builds a new list instead of mutating the old one, so setState receives a fresh list;
        // every row with this id gets the same updated value.
        for (item in state.items) {
            if (item is ProgramWithConflictStatus && item.program.id == newProgram.id) {
                newList.add(updatedWithConflict)
            } else {
                newList.add(item)
            }
        }

        // Keeps the other state fields through copy but clears any earlier error message.
        setState(
            state.copy(
                items = newList,
                errorMessage = null,
            )
        )
    }

    override fun nextPageObs(): Observable<CursorPaginatedListResponse<ProgramListItem>> {
        // Maps each planning node's basic info, together with the event id, into a
        // ProgramWithConflictStatus, then wraps the results with the page info and total count.
        return attendeesRepository.fetchLinkedPrograms(programId, previousPageKey, getEventId())
            .map { response ->
                val info = response.plannings.pageInfo.pageInfoBis
                val items = response.plannings.nodes
                    .map { programApiToUiDataConverter.toProgramWithConflict(it.programBasicInfoWithBasicAgendaConflict, getEventId()) }
                PageFactory.create(info, items, response.plannings.totalCount)
            }
    }

    override fun mergeItems(
        current: List<ProgramListItem>,
        new: List<ProgramListItem>
    ): List<ProgramListItem> {
        // Only program rows survive from both lists, so loading placeholders and old group headers
        // are dropped before the headers are rebuilt.
        val currentPrograms = current.asSequence()
            .filterNot { it is LoadingItem }
            .filterIsInstance<ProgramWithConflictStatus>()

        val merged = (currentPrograms + new)
            .filterIsInstance<ProgramWithConflictStatus>()

        // distinctBy keeps the first row for each key, so an existing row wins over a refetched
        // one; for example, current A, B and new B, C give A, B, C.
        val sections = merged.distinctBy { it.key }.toList()

        return generator.buildListWithGroupHeaders(sections, false)
    }

    override val isLoadMoreEnabled: Boolean
        get() = false

    override fun updateItems(items: List<ProgramListItem>) {
        setState(
            SimplePagingViewState(
                items = items,
            )
        )
    }

    override fun onNextPageLoadStart() {
        super.onNextPageLoadStart()
        // Replaces the whole list with seven placeholders, so rows already on screen disappear
        // until the page arrives or fails.
        val loadingItems = ListUtils.createPlaceholders(LoadingItem, 7)
        setState(
            SimplePagingViewState(
                items = loadingItems,
                isRefreshing = isRefreshing(),
            )
        )
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching exhibitors next page")

        val errorMessage = exceptionHandler.getErrorMessage(throwable)

        // Strips the placeholders. After onNextPageLoadStart this leaves only the non-loading rows
        // that remain, often none, next to the error message.
        setState(
            SimplePagingViewState(
                items = state.items.filterNot { it is LoadingItem },
                isRefreshing = false,
                errorMessage = errorMessage,
            )
        )
    }

}
