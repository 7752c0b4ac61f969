/*
 * Loads the attendees of one program within an event, one cursor page at a time. loadAttendees
 * must be called first: it stores the program id and then starts paging with the event id. Each
 * page load appends loading placeholders. When the page arrives, mergeItems drops them and removes
 * duplicate people. A failed load removes them and records the error message.
 */
package com.dravono.apps.feature.sessions.details.attendees

import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.ListUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import person.EventPersonInfoConverter
import personlist.PersonListItem
import personlist.PersonListItem.LoadingItem
import personlist.PersonListItem.PersonItem
import logging.Logger

@HiltViewModel
internal class ProgramAttendeesViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val eventPersonConverter: EventPersonInfoConverter,
) : PagingViewModel<PersonListItem, SimplePagingViewState<PersonListItem>>(baseDependencies) {

    private lateinit var programId: String

    private val listState = SimplePagingViewState<PersonListItem>(listOf())

    override fun getInitialState(): SimplePagingViewState<PersonListItem> = listState

    override fun nextPageObservable(): Observable<CursorPaginatedListResponse<PersonListItem>> {
        // previousPageKey is passed as the cursor, and every fetched person is wrapped as a
        // PersonItem converted for the current event.
        return repository.fetchPage(getEventId(), programId, previousPageKey)
            .map { response ->
                response.map {
                    PersonItem(eventPersonConverter.convertForEvent(it, getEventId()))
                }
            }
    }

    /**
     * Keeps only person items of the current list, appends the new items
     * and drops duplicates by id.
     */
    override fun mergeItems(current: List<PersonListItem>, new: List<PersonListItem>): List<PersonListItem> {
        // Items from the current list win over repeats in the new page because distinctBy keeps
        // the first occurrence; current [A, B, Loading] merged with new [B, C] gives [A, B, C].
        return current.asSequence()
            .filterIsInstance<PersonItem>()
            .plus(new)
            .distinctBy { it.id }
            .toList()
    }

    override fun onNextPageLoadStart() {
        super.onNextPageLoadStart()
        var items = viewState.items
        // Loading placeholders are appended unless the list already ends with one
        if (items.lastOrNull() !is LoadingItem) {
            // A refresh adds seven placeholders, while loading a further page adds just one after
            // the existing items.
            val count = if (isRefreshing()) 7 else 1
            items = items + ListUtils.repeat(LoadingItem, count)
        }
        updateState(SimplePagingViewState(items, isRefreshing()))
    }

    override fun updateItems(items: List<PersonListItem>) {
        updateState(SimplePagingViewState(items))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching attendees next page")
        val errorMessage = exceptionHandler.toMessage(throwable)
        val items = viewState.items
        // Only placeholders are removed, so people who were already loaded stay visible next to
        // the error message, and the refresh flag is cleared.
        val actualItems = items.filter { it !is LoadingItem }
        updateState(SimplePagingViewState(actualItems, isRefreshing = false, errorMessage))
    }

    fun loadAttendees(programId: String, eventId: String) {
        // Must be set before startPaging, because nextPageObservable reads this lateinit property
        // when it requests a page.
        this.programId = programId
        startPaging(eventId)
    }
}
