/*
 * Drives a paged list of one exhibitor's programs for one event, handles bookmark updates, and
 * emits a one-shot event for agenda conflicts. After initialize sets the exhibitor, format and
 * event, the paging base pulls pages from getCurrentPageSource. It shows LoadingItem placeholders
 * in onNextPageLoadStart and combines pages in mergeItems. Bookmark results come from either the
 * use case or the observed bookmark-change stream, and both end in onProgramUpdated, which swaps
 * the matching program into the current state. View-only actions, such as opening the conflict
 * sheet, go out through the events LiveData.
 */
package com.dravono.apps.feature.exhibitors.program

import android.content.Context
import androidx.lifecycle.LiveData
import app.program.LoadingItem
import app.program.Program
import app.program.ProgramListItem
import app.program.ProgramMapper
import app.program.ProgramWithConflictStatus
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.data.repository.ExhibitorRepository
import com.dravono.apps.core.ui.adapter.program.BookmarkProgramUseCase
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import datetime.DateFormats
import com.dravono.apps.core.data.model.BookmarkState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import livedata.SingleLiveEvent
import logging.Logger

@HiltViewModel
class ExhibitorProgramViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    @ApplicationContext context: Context,
    private val bookmarkProgramUseCase: BookmarkProgramUseCase,
    private val programApiToUiDataConverter: ProgramMapper,
    private val exhibitorRepository: ExhibitorRepository
) : SimplePagingViewModel<ProgramListItem>(
    baseDependencies = baseDependencies
) {

    /**
     * Must be set through initialize before the first page load; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var exhibitorId: String
    /**
     * Null until initialize. Any value other than ON_DEMAND, including null, selects the four
     * other formats in getCurrentPageSource.
     */
    private var programFormat: ProgramFormat? = null

    /**
     * Private writable side; observers only get the read-only events view.
     */
    private val mutableEvents = SingleLiveEvent<ExhibitorProgramEvent>()
    val events: LiveData<ExhibitorProgramEvent> = mutableEvents

    override fun getViewState() = SimplePagingViewState<ProgramListItem>(items = emptyList())

    /**
     * Formats a start time as a short day label.
     */
    private val dateFormatter = DateFormats.formatter(context, "EEE, MMM dd")

    override fun onInit() {
        super.onInit()

        addDisposable(eventsRepository.observeBookmarkChanges().subscribeBy(
            onNext = this::onProgramBookmarked
        ))
    }

    /**
     * Must be called before paging starts. setEventId stores the event used both in the page
     * request and when mapping programs with conflict status.
     */
    fun initialize(exhibitorId: String, format: ProgramFormat, eventId: String) {
        this.exhibitorId = exhibitorId
        this.programFormat = format
        setEventId(eventId)
    }

    fun postOpenSessionConflict(program: Program): Unit =
        mutableEvents.postValue(ExhibitorProgramEvent.OpenSessionConflictBottomSheet(
            eventId = program.eventId,
            sessionId = program.id
        ))

    /**
     * Runs the use case on the io scheduler. Each emitted Program replaces the matching row, and a
     * failure becomes an error state with the list items unchanged.
     */
    fun bookmarkProgram(program: Program) {
        addDisposable(bookmarkProgramUseCase.execute(program)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onNext = this::onProgramUpdated,
                onError = this::onProgramBookmarkError
            ))
    }

    /**
     * The bookmark request is always sent. The conflict sheet only opens when the program is not
     * full and overlaps the agenda: isFull=false with hasAgendaConflict=true posts the event,
     * while isFull=true posts nothing.
     */
    fun onProgramConflictChecked(programWithConflictStatus: ProgramWithConflictStatus) {
        bookmarkProgram(programWithConflictStatus.program)
        if (!programWithConflictStatus.program.isFull && programWithConflictStatus.hasAgendaConflict) {
            postOpenSessionConflict(programWithConflictStatus.program)
        }
    }

    /**
     * distinctBy keeps the first item per key, so an item already in the list wins over a
     * duplicate in the new page. The cast filter drops every LoadingItem placeholder. sortedBy is
     * stable, so items sharing a start time keep their merged order.
     */
    override fun mergeItems(
        oldItems: List<ProgramListItem>,
        newItems: List<ProgramListItem>
    ): List<ProgramListItem> = (oldItems + newItems).distinctBy { it.key }
        .mapNotNull { listItem -> listItem as? ProgramWithConflictStatus }
        // Ordered by start time
        .sortedBy { listItem -> listItem.program.startsAt }

    /**
     * Requests only the ON_DEMAND planning format when that format was chosen and the other four
     * otherwise. It fetches 30 items after previousPageKey, and any program the mapper turns into
     * null is dropped from the page.
     */
    override fun getCurrentPageSource(): Observable<CursorPaginatedListResponse<ProgramListItem>> {
        val formats = if (programFormat == ProgramFormat.ON_DEMAND) {
            listOf(ProgramFormat.toPlanningFormat(ProgramFormat.ON_DEMAND))
        } else {
            listOf(
                ProgramFormat.toPlanningFormat(ProgramFormat.ROUNDTABLE),
                ProgramFormat.toPlanningFormat(ProgramFormat.PRE_RECORDED),
                ProgramFormat.toPlanningFormat(ProgramFormat.PHYSICAL),
                ProgramFormat.toPlanningFormat(ProgramFormat.LIVE_STREAM),
            )
        }
        return exhibitorRepository
            .getExhibitorPrograms(
                exhibitorId = exhibitorId,
                after = previousPageKey,
                limit = 30,
                formats = formats,
                eventId = getEventId()
            )
            .map { response ->
                response.mapNotNull { program ->
                    programApiToUiDataConverter.toProgramWithConflict(program, getEventId())
                }
            }
    }

    override fun onNextPageLoadStart() {
        super.onNextPageLoadStart()
        val items = currentState.items.run {
            // If a placeholder already ends the list, the list is kept as it is, so repeated load
            // starts do not stack placeholders.
            if (lastOrNull() is LoadingItem) this
            else {
                // A full set of placeholders while refreshing, a single one otherwise
                this + repeatItem(LoadingItem, if (isRefreshing()) 7 else 1)
            }
        }
        updateState(SimplePagingViewState(items = items, isRefreshing = isRefreshing()))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching members next page")
        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        // Removes every placeholder added in onNextPageLoadStart and ends refreshing, keeping the
        // programs already loaded.
        val items = currentState.items.filter { listItem -> listItem !is LoadingItem }
        updateState(currentState.copy(errorMessage = errorMessage, isRefreshing = false, items = items))
    }

    private fun onProgramBookmarkError(throwable: Throwable) {
        Logger.d(throwable, "Error bookmarking program!")
        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        postErrorState(currentState.copy(errorMessage = errorMessage), throwable)
    }

    /**
     * The pair holds a program id and its new bookmarked flag; ids not in the current list are
     * ignored.
     */
    private fun onProgramBookmarked(sessionBookmarkState: Pair<String, Boolean>) {
        val programToUpdate = currentState.items
            .firstOrNull { listItem ->
                listItem is ProgramWithConflictStatus && listItem.program.id == sessionBookmarkState.first
            } as? ProgramWithConflictStatus

        if (programToUpdate != null) {
            // Only the bookmark state changes; every other field keeps the value currently shown.
            val updatedProgram = programToUpdate.program.copy(bookmarkState = BookmarkState.Bookmarked.Value(sessionBookmarkState.second))
            onProgramUpdated(updatedProgram)
        }
    }

    private fun onProgramUpdated(program: Program) = with(currentState) {
        val speakerSessionWrapper = items
            .firstOrNull { listItem ->
                listItem is ProgramWithConflictStatus && listItem.program.id == program.id
            } as? ProgramWithConflictStatus

        // Returns without a state update when the program is not in the list.
        speakerSessionWrapper ?: return@with

        val updatedSessionWrapper = speakerSessionWrapper.copy(program = program)
        // Every row with the same program id gets the updated wrapper, which keeps the conflict
        // status of the first match.
        val updatedItems = items.map { item ->
            if (item is ProgramWithConflictStatus && item.program.id == program.id) {
                updatedSessionWrapper
            } else {
                item
            }
        }
        updateState(copy(items = updatedItems))
    }
}
