/*
 * Loads a program's attendees page by page from attendeesRepository and keeps them as a grouped
 * list with headers and loading placeholders. loadSpeakers must run before the first page request,
 * because getCurrentPageSource reads the lateinit programId. Each page is converted to person
 * items, and mergeItems then rebuilds the whole list from the current and new items.
 * onNextPageLoadStart appends placeholders, which mergeItems and onPageError later remove.
 */
package com.dravono.apps.feature.sessions.details.speakers

import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.ListUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import person.EventPersonInfoConverter
import personlist.PersonListItem
import resources.StringRes

@HiltViewModel
class ProgramSpeakersViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val stringResources: StringResourceProvider,
    private val eventPersonConverter: EventPersonInfoConverter
) : PagingViewModel<PersonListItem, SimplePagingViewState<PersonListItem>>(baseDependencies) {
    private lateinit var programId: String

    private val state = SimplePagingViewState<PersonListItem>(emptyList())

    override fun getViewState() = state

    fun loadSpeakers(eventId: String, programId: String) {
        setEventId(eventId)
        this.programId = programId
    }

    override fun mergeItems(
        current: List<PersonListItem>,
        newItems: List<PersonListItem>
    ): List<PersonListItem> {
        // Rebuilds the list from scratch. Filtering to PersonItem drops old headers and loading
        // placeholders, duplicates by id keep their first occurrence, and groupBy keeps groups in
        // order of first appearance. For example, A(g1), B(null), C(g1) becomes [g1, A, C, Other,
        // B].
        return (current + newItems)
            .asSequence()
            .filterIsInstance<PersonListItem.PersonItem>()
            .distinctBy { it.id }
            .groupBy {
                it.person.group
            }.map { entry ->
                val group = entry.key ?: stringResources.getString(StringRes.otherGroup)
                val groupHeaderItem = PersonListItem.HeaderItem(group)

                val groupItems = ArrayList<PersonListItem>()
                groupItems.add(groupHeaderItem)
                groupItems.addAll(entry.value)

                return@map groupItems
            }.flatten()
            .let {
                val headers = it.filterIsInstance<PersonListItem.HeaderItem>()
                // If every person is in group g1, the result is [A, C] with no header. An empty
                // input has no headers and stays empty.
                if (headers.size == 1) {
                    // don't show the only header - just show all persons
                    it.filter { item -> item !is PersonListItem.HeaderItem }
                } else it
            }
    }

    override fun getCurrentPageSource(): io.reactivex.rxjava3.core.Observable<CursorPaginatedListResponse<PersonListItem>> {
        return attendeesRepository.getAttendees(
            programId,
            previousPageKey,
            getEventId()
        ).map { response ->
            response.map {
                PersonListItem.PersonItem(eventPersonConverter.convertForEvent(it, getEventId()))
            }
        }
    }

    override fun onNextPageLoadStart() {
        super.onNextPageLoadStart()

        // Append loading placeholders unless the list already ends with one
        val items = currentState.items
        val needsLoadingMarker = items.lastOrNull() !is PersonListItem.LoadingItem
        val finalItems = if (needsLoadingMarker) {
            // A refresh shows seven placeholders and a next-page load shows one.
            val loadingItemsCount = if (isRefreshing()) 7 else 1
            items + ListUtils.repeat(PersonListItem.LoadingItem, loadingItemsCount)
        } else {
            items
        }

        updateState(SimplePagingViewState(finalItems, isRefreshing()))
    }

    override fun updateItems(items: List<PersonListItem>) {
        updateState(SimplePagingViewState(items))
    }

    override fun onPageError(throwable: Throwable) {
        logging.Logger.error(throwable, "Error fetching attendees next page")

        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        // Placeholders are removed so the error appears alongside only the loaded items. The false
        // argument below clears the refreshing flag.
        val items = currentState.items.filter { it !is PersonListItem.LoadingItem }
        updateState(
            SimplePagingViewState(
                items,
                false,
                errorMessage
            )
        )
    }
}
