/*
 * Holds the paged program list of one event, with its loading placeholders, error message and
 * bookmark state. The fragment first sets the event id, then the paging base calls nextPageObs for
 * each page with previousPageKey as cursor. Around each load, onNextPageLoadStart appends
 * LoadingItem placeholders, and updateItems or onPageError replace the state without them.
 * Bookmark changes come from two sources: the result of bookmarkProgram, and the repository's
 * bookmark update stream. Both end in onProgramUpdated, which swaps the matching program by id.
 */
package com.dravono.apps.feature.briledor.video

import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.adapter.program.BookmarkProgramUseCase
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.ListUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import logging.Logger
import app.program.LoadingItem
import com.dravono.apps.core.data.model.BookmarkState
import app.program.Program
import app.program.ProgramListItem
import app.program.ProgramMapper
import reactive.subscribeWithDefaultError

@HiltViewModel
class MyVideosViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val bookmarkProgramUseCase: BookmarkProgramUseCase,
    private val programApiToUiDataConverter: ProgramMapper
) : PagingViewModel<ProgramListItem, SimplePagingViewState<ProgramListItem>>(baseDependencies) {

    override fun onInit() {
        super.onInit()

        // Bookmark changes made elsewhere also reach this list, and the subscription is kept with
        // the view model's other disposables.
        addDisposable(
            eventsRepository.programBookmarkUpdates().subscribeWithDefaultError(
                onNext = ::onProgramBookmarked
            )
        )
    }

    private val uiState = SimplePagingViewState<ProgramListItem>(items = emptyList())

    override fun getInitialState(): SimplePagingViewState<ProgramListItem>
        = uiState

    fun loadEvents(eventId: String) {
        setEventId(eventId)
    }

    override fun nextPageObs(): Observable<CursorPaginatedListResponse<ProgramListItem>> =
        eventsRepository.getPlannings(getEventId(), previousPageKey).map {
            val items = it.plannings?.nodes?.mapNotNull { node ->
                node?.programBasicInfo?.let { programBasicInfo ->
                    programApiToUiDataConverter.toProgramItem(programBasicInfo, getEventId())
                }
            }
            CursorPaginatedListResponse.of<ProgramListItem>(items.orEmpty())
        }

    fun bookmarkProgram(program: Program) {
        // The use case runs on the IO scheduler, and its emitted Program replaces the old one in
        // the list.
        val bookmarkObservable = bookmarkProgramUseCase.execute(program).subscribeOn(schedulerProvider.ioScheduler)

        addDisposable(
            bookmarkObservable.subscribeWithDefaultError(
                onError = ::onProgramBookmarkError, onNext = ::onProgramUpdated
            )
        )
    }

    override fun onNextPageLoadStart() {
        super.onNextPageLoadStart()
        val list = state.items

        // If the list already ends with a placeholder, nothing is added, so repeated load starts
        // do not stack shimmer rows.
        val loadingItem = list.lastOrNull() as? LoadingItem
        val newList = if (loadingItem == null) {
            // A refresh shows 5 placeholder rows, while a following page shows 1. For example, 10
            // loaded items become 15 rows on refresh and 11 otherwise.
            val propagateCount = if (isRefreshing()) 5 else 1
            list + ListUtils.repeatItem(LoadingItem, propagateCount)
        } else {
            list
        }
        setState(SimplePagingViewState(items = newList, isRefreshing = isRefreshing()))
    }

    override fun updateItems(items: List<ProgramListItem>) {
        // The fresh state also drops any error message.
        val itemsWithoutLoading = items.filter { item -> item !is LoadingItem }
        setState(SimplePagingViewState(items = itemsWithoutLoading))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching my videos!")

        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        // Already loaded items stay visible and only the placeholders are removed next to the
        // message.
        val removedLoadingItemList = state.items.filter { item -> item !is LoadingItem }
        setState(SimplePagingViewState(items = removedLoadingItemList, errorMessage = errorMessage))
    }

    private fun onProgramBookmarkError(throwable: Throwable) {
        Logger.error(throwable, "Error bookmarking program!")

        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        // Items are left as they are, and only the error message changes.
        val errorState = state.copy(errorMessage = errorMessage)
        setStateWithError(errorState, throwable)
    }

    private fun onProgramBookmarked(pair: Pair<String, Boolean>) {
        val (programId, isBookmarked) = pair

        // An id not in the current list is ignored, so updates for programs of other lists change
        // nothing.
        val program = state.items.filterIsInstance<Program>().firstOrNull { it.id == programId }
        if (program != null) {
            val updatedProgram = program.copy(bookmarkState = BookmarkState.Bookmarked.Value(isBookmarked))
            onProgramUpdated(updatedProgram)
        }
    }

    private fun onProgramUpdated(program: Program) {
        // Every item with the same id is replaced, and the error message is cleared at the same
        // time.
        val updatedItems = state.items.map {
            if (it is Program && it.id == program.id) program else it
        }
        val newState = state
            .copy(items = updatedItems, errorMessage = null)

        setState(newState)
    }
}
