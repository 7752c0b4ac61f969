/*
 * Lists the exhibitors of one session by fetching the session's details and mapping each linked
 * exhibitor to a list item. loadExhibitors must run first: it stores programId and starts paging
 * with the event id. nextPageObservable then fetches with programId and getEventId(). The whole
 * list arrives as one page with no cursor and hasNextPage false, so no further page is requested.
 */
package com.dravono.apps.feature.sessions.details

import app.exhibitor2.ExhibitorMapper
import app.exhibitor2.ListItem
import app.program2.ProgramDetailsRepository
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import logging.Logger

/**
 * Every exhibitor linked to one session; they come with the session's details, in one page.
 */
@HiltViewModel
class ProgramLinkedExhibitorsViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val programDetailsRepository: ProgramDetailsRepository,
    private val exhibitorMapper: ExhibitorMapper,
) : PagingViewModel<ListItem, SimplePagingViewState<ListItem>>(baseDependencies) {

    /**
     * Set by loadExhibitors before the first page loads.
     */
    private lateinit var programId: String

    /**
     * The list stays empty until the single page arrives.
     */
    override fun getInitialState(): SimplePagingViewState<ListItem> = SimplePagingViewState(emptyList())

    /**
     * map<_, ListItem> widens each mapped exhibitor to ListItem, so the response has the list's
     * item type.
     */
    override fun nextPageObservable(): Observable<CursorPaginatedListResponse<ListItem>> =
        programDetailsRepository.getProgramDetails(programId, getEventId())
            .map { program ->
                CursorPaginatedListResponse(
                    items = program.eventSpecificData.exhibitorList.map<_, ListItem>(exhibitorMapper::mapData),
                    endCursor = null,
                    hasNextPage = false
                )
            }

    override fun updateItems(items: List<ListItem>) {
        updateState(SimplePagingViewState(items))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching the exhibitors of a session")
        // Keeps the items already shown, stops the refresh spinner and adds the error's message.
        updateState(SimplePagingViewState(viewState.items, isRefreshing = false, exceptionHandler.toMessage(throwable)))
    }

    fun loadExhibitors(programId: String, eventId: String) {
        this.programId = programId
        startPaging(eventId)
    }
}
