/*
 * Loads online people for a community or an event one page at a time and keeps a list state that
 * shows loading placeholders while a page loads. initialize must run before any page request,
 * because nextPageObservable reads the lateinit viewId and contentContext. Each page is queried
 * from the previous cursor with a page size of 80. The items are mapped with the converter method
 * that matches the context and wrapped by PageFactory. Placeholders are appended when a load
 * starts and removed when items arrive or an error is reported.
 */
package com.dravono.apps.feature.people.list.list

import com.dravono.apps.core.data.PageFactory
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.ListUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import logging.Logger
import app.ui.model.ContentContextMapper
import person.EventPersonInfoConverter
import personlist.PersonListItem

@HiltViewModel
class OnlinePeopleViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val eventPersonConverter: EventPersonInfoConverter
) : PagingViewModel<PersonListItem, SimplePagingViewState<PersonListItem>>(baseDependencies) {

    lateinit var viewId: String
        private set

    lateinit var contentContext: ContentContext
        private set

    /**
     * Returns a new empty state each time; init also uses it as the starting state.
     */
    override fun getViewState(): SimplePagingViewState<PersonListItem> {
        return SimplePagingViewState(emptyList())
    }

    init {
        setState(getViewState())
    }

    fun initialize(viewId: String, contentContext: ContentContext) {
        this.viewId = viewId
        this.contentContext = contentContext

        setEventId(ContentContextMapper.toContextData(contentContext))
    }

    override fun nextPageObservable(): Observable<CursorPaginatedListResponse<PersonListItem>> {
        return repository.query(viewId, previousPageKey, 80).map {
            // Throws IllegalArgumentException inside map when the response has no onlinePeople, so
            // the stream reports an error instead of emitting an empty page.
            val onlinePeople = requireNotNull(it.onlinePeople)
            val totalCount = onlinePeople.totalCount
            // The lateinit property is copied into a local so it can be smart-cast; the when
            // covers both Community and Event, so it needs no else branch.
            val items: List<PersonListItem> = when (val context = contentContext) {
                is ContentContext.Community -> {
                    onlinePeople.nodes.map {
                        PersonListItem.PersonItem(
                            eventPersonConverter.convertForCommunity(it.basicEventPersonInfo, context.communityId)
                        )
                    }
                }
                is ContentContext.Event -> {
                    onlinePeople.nodes.map {
                        PersonListItem.PersonItem(
                            eventPersonConverter.convertForEvent(it.basicEventPersonInfo, context.eventId)
                        )
                    }
                }
            }

            // Builds the page from the cursor page info, the mapped items and the server's total
            // count.
            PageFactory.create(
                onlinePeople.pageInfo.pageInfoBis,
                items,
                totalCount
            )
        }
    }

    override fun onNextPageLoadStart() {
        super.onNextPageLoadStart()

        val updatedList: MutableList<PersonListItem> = state.items.toMutableList()

        // Guards against stacking placeholders: with [A, B] and no refresh, one LoadingItem is
        // added to give [A, B, Loading], and a second call sees Loading last and adds nothing.
        if (updatedList.lastOrNull() !is PersonListItem.LoadingItem) {
            // More placeholders on a full refresh than when appending a page
            val pageSize = ListUtils.repeatItem(
                PersonListItem.LoadingItem,
                if (isRefreshing()) 7 else 1
            )

            updatedList += pageSize
        }
        val newState = SimplePagingViewState(
            items = updatedList.toList(),
            isRefreshing = isRefreshing()
        )
        setState(newState)
    }

    /**
     * Removes any placeholders from the incoming items and ends the refreshing state.
     */
    override fun updateItems(items: List<PersonListItem>) {
        setState(
            SimplePagingViewState(
                items = items.filterNot { it is PersonListItem.LoadingItem },
                isRefreshing = false
            )
        )
    }

    /**
     * Keeps the items already loaded and only removes the placeholders, so the view can show the
     * error message next to the existing list.
     */
    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching online people next page")

        val uiError = exceptionHandler.getErrorMessage(throwable)
        val newState = SimplePagingViewState(
            items = state.items.filterNot { it is PersonListItem.LoadingItem },
            isRefreshing = false,
            errorMessage = uiError
        )
        setState(newState)
    }
}
