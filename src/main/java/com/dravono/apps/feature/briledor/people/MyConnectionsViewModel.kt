/*
 * Loads the current user's connections for an event page by page, turning each response item into
 * a PersonItem with the event id. setEventId starts loading through load. getCurrentPageSource
 * then reads the id back with getEventId and uses previousPageKey as the cursor for the next page.
 * While a page loads, LoadingItem placeholder rows are appended to the state. mergeItems and
 * onPageError strip those rows, so only real people or an error message remain.
 */
package com.dravono.apps.feature.briledor.people

import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.ListUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import logging.Logger
import person.EventPersonInfoConverter
import personlist.PersonListItem

@HiltViewModel
internal class MyConnectionsViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val userRepository: CoreDataRepository,
    private val eventPersonConverter: EventPersonInfoConverter
) : SimplePagingViewModel<PersonListItem>(baseDependencies) {

    fun setEventId(eventId: String) {
        load(eventId)
    }

    override fun mergeItems(
        current: List<PersonListItem>,
        new: List<PersonListItem>
    ): List<PersonListItem> {
        // Never show any loading items
        return super.mergeItems(current, new).filterNot { it is PersonListItem.LoadingItem }
    }

    /**
     * The repository response is mapped item by item, so the list of people keeps the server's
     * order and the cursor paging of CursorPaginatedListResponse.
     */
    override fun getCurrentPageSource(): Observable<CursorPaginatedListResponse<PersonListItem>> {
        return userRepository
            .getMyEventConnections(eventId = getEventId(), after = previousPageKey)
            .map { response ->
                response.map { item ->
                    PersonListItem.PersonItem(eventPersonConverter.convertForEvent(item, getEventId()))
                }
            }
    }

    override fun onNextPageLoadStart() {
        super.onNextPageLoadStart()
        var items = state.items
        // This check stops placeholders from stacking when a load starts while the list already
        // ends in a LoadingItem.
        if (items.lastOrNull() !is PersonListItem.LoadingItem) {
            // For example, a refresh of an empty list shows 5 placeholders. Loading the next page
            // after 20 people gives 21 items, the last one a placeholder.
            val loadingCount = if (isRefreshing()) 5 else 1
            items = items + ListUtils.createItems(PersonListItem.LoadingItem, loadingCount)
        }
        val newState = SimplePagingViewState(
            items = items,
            isRefreshing = isRefreshing()
        )
        updateState(newState)
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching my connections!")
        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        val items = state.items
        // Removing the placeholders keeps a failed page from leaving loading rows behind. Setting
        // isRefreshing to false ends any refresh in progress.
        val itemsWithoutLoading = items.filterNot { it is PersonListItem.LoadingItem }
        val newState = SimplePagingViewState(
            items = itemsWithoutLoading,
            isRefreshing = false,
            errorMessage = errorMessage
        )
        updateState(newState)
    }
}
