/*
 * Loads an exhibitor's members for one event, 50 per page, from the core API repository. Each
 * member is converted into a PersonItem for that event. Arriving pages are merged into the
 * existing list without duplicates. The state briefly gains placeholder loading rows while a page
 * loads, and those rows are removed again on error.
 */
package com.dravono.apps.feature.exhibitors.members

import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import com.dravono.apps.core.data.graphql.CoreApiRepository
import person.EventPersonInfoConverter
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import personlist.PersonListItem
import logging.Logger

@HiltViewModel
internal class ExhibitorMembersViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val eventPersonConverter: EventPersonInfoConverter,
    private val coreApiRepository: CoreApiRepository,
) : PagingViewModel<PersonListItem, SimplePagingViewState<PersonListItem>>(baseDependencies) {

    /**
     * This is set once, in getMembers, before paging starts, because getCurrentPageSource reads it
     * for every page.
     */
    private lateinit var exhibitorId: String

    override fun getViewState(): SimplePagingViewState<PersonListItem> = SimplePagingViewState(emptyList())

    fun getMembers(exhibitorId: String, eventId: String) {
        // Only the first call takes effect, and later calls with other ids are ignored. The
        // assignment must come before startPaging, since paging reads exhibitorId.
        if (!this::exhibitorId.isInitialized) {
            this.exhibitorId = exhibitorId
            startPaging(eventId)
        }
    }

    override fun mergeItems(current: List<PersonListItem>, new: List<PersonListItem>): List<PersonListItem> {
        // Placeholder rows are dropped from the current list, the new page is appended, and
        // duplicate ids keep their first occurrence. For example, [A, B, Loading] merged with [B,
        // C] gives [A, B, C].
        return current.filterIsInstance<PersonListItem.PersonItem>().plus(new)
            .distinctBy { it.id }
            .toList()
    }

    override fun getCurrentPageSource(): Observable<CursorPaginatedListResponse<PersonListItem>> {
        return coreApiRepository
            .exhibitorMembers(exhibitorId, getEventId(), previousPageKey, 50)
            .map { it.map { item -> PersonListItem.PersonItem(eventPersonConverter.convertForEvent(item, getEventId())) } }
    }

    override fun onNextPageLoadStart() {
        super.onNextPageLoadStart()
        var items = currentState().items
        // Placeholders are added only when the list does not already end with one, so repeated
        // load starts do not stack them. For example, [A, B] on a next page becomes [A, B,
        // Loading].
        if (items.lastOrNull() !is PersonListItem.LoadingItem) {
            // A refresh shows several loading rows, a next page only one
            val loadingItem = if (isRefreshing()) 7 else 1
            items = items + repeatItem(PersonListItem.LoadingItem, loadingItem)
        }
        setState(SimplePagingViewState(items, isRefreshing()))
    }

    override fun updateItems(items: List<PersonListItem>) {
        // The state is rebuilt from the items alone, so any earlier error or refreshing flag is
        // not carried over.
        setState(SimplePagingViewState(items))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching members next page")
        val error = errorMessageProvider.getErrorMessage(throwable)
        // The people already loaded stay visible, and only the loading placeholders are removed.
        // The state then carries the error message with refreshing set to false.
        val items = currentState().items.filter { it !is PersonListItem.LoadingItem }
        setState(SimplePagingViewState(items, false, error))
    }
}
