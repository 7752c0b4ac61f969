/*
 * Supplies the paged event list for one group type in the currently selected community, turning
 * each fetched page into event items. The fragment must set eventGroupType before the first
 * refresh. After that, each page comes from getCurrentPageSource, is combined through mergeItems
 * and is published by updateItems. While another page loads, loading placeholders are appended; on
 * error they are removed and an error message is added to the state. For suggested events spanning
 * several months, month headers are inserted between the groups.
 */
package com.dravono.apps.feature.community.event.list

import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.common.takeIfNotEmptyOrNull
import com.dravono.apps.core.data.SelectedEventRepository
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.utils.repeatItem
import com.dravono.apps.feature.community.home.SelectedCommunityOrEventManager
import com.dravono.apps.feature.community.model.EventGroupType
import dagger.hilt.android.lifecycle.HiltViewModel
import dateformat.DateDisplayStyle
import dateformat.DateFormatter2
import communitymodel.EventUiModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import logging.Logger

@HiltViewModel
internal class EventListViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val dateFormatter: DateFormatter2,
    private val dateProvider: DateProvider,
    private val selectedCommunityOrEventManager: SelectedCommunityOrEventManager,
    private val selectedEventStorage: SelectedEventRepository
) : PagingViewModel<EventListItem, EventListState>(baseDependencies) {

    lateinit var eventGroupType: EventGroupType
    private var query: String? = null
    fun getSessionMode() = sessionManager.getSessionMode()

    fun clearSelectedEvent() {
        selectedEventStorage.setSelectedEventId(null)
    }

    /**
     * Set to true once an unfiltered result holds more than ten events; the value is kept through
     * later states and searches.
     */
    private var hasManyItems = false

    private val initialState = EventListState()

    override fun getViewState(): EventListState = initialState

    fun updateQuery(value: String?) {
        val newQuery = takeIfNotEmptyOrNull(value)
        // A refresh happens only when the normalized query differs, so a repeated debounced value
        // causes no reload.
        if (newQuery != query) {
            query = newQuery
            refresh()
        }
    }

    override fun mergeItems(
        current: List<EventListItem>,
        new: List<EventListItem>
    ): List<EventListItem> {
        // Only event items are kept, which drops loading placeholders and previously inserted
        // headers so headers are never duplicated across pages; groupBy keeps months in order of
        // first appearance and makes each month's events contiguous.
        return super.mergeItems(current, new).filterIsInstance<EventItem>().groupBy { it.event.month  }
            .let {
                // Headers appear only for suggested events covering two or more months; every
                // other case gets the grouped items back without headers.
                if (it.keys.size == 1 || eventGroupType != EventGroupType.SUGGESTED) {
                    it.values.flatten()
                } else {
                    // Suggested events spread over several months get a month header before each group
                    mutableListOf<EventListItem>().apply {
                        it.forEach {
                            val currentYear = dateProvider.now().year
                            // Groups in the current year are labelled by month alone, while those
                            // in any other year also show the year, so a list running from this
                            // December into January gets a month-only header and then a
                            // month-and-year header.
                            val displayStyle = when (it.key.year) {
                                currentYear -> DateDisplayStyle.MONTH_ONLY
                                else -> DateDisplayStyle.MONTH_YEAR
                            }
                            val monthName = dateFormatter.format(it.key, displayStyle)
                            add(MonthHeaderItem(monthName))
                            addAll(it.value)
                        }
                    }
                }
            }
    }

    override fun getCurrentPageSource(): Observable<CursorPaginatedListResponse<EventListItem>> {
        // Without a selected community no request is made and the page source fails with an error
        // instead.
        return (this.selectedCommunityOrEventManager.selectedCommunityId?.let {
            when (eventGroupType) {
                // The suggested-events call takes the community id first, while the other three
                // take the page key first.
                EventGroupType.SUGGESTED -> repository.getSuggestedEvents(
                    it,
                    previousPageKey
                )

                EventGroupType.UPCOMING -> repository.getUpcomingEvents(
                    previousPageKey,
                    it
                )

                EventGroupType.PAST -> repository.getPastEvents(
                    previousPageKey,
                    it
                )

                EventGroupType.ONGOING -> repository.getOngoingEvents(
                    previousPageKey,
                    it
                )
            }
        } ?: return Observable.error(Throwable())).map {
            // Each fetched entry becomes an EventItem carrying the current group type.
            it.map {
                EventItem(
                    EventUiModel(
                        it.id,
                        it.title,
                        it.bannerUrl,
                        it.startDateTime,
                        it.endDateTime,
                        eventGroupType,
                        it.type
                    )
                )
            }
        }
    }

    override fun onNextPageLoadStart() {
        super.onNextPageLoadStart()

        val newItems = state.items
        // If the list already ends in a placeholder nothing is appended, so repeated calls do not
        // stack placeholders.
        val isLast = (newItems.lastOrNull() is LoadingItem)

        // Loading placeholders are appended only once
        this.updateState(
            EventListState(
                if (isLast) newItems else newItems.plus(
                    repeatItem(
                        LoadingItem,
                        if (isRefreshing()) 3 else 1
                    )
                ), isRefreshing(), hasManyItems
            )
        )
    }

    override fun updateItems(items: List<EventListItem>) {
        // Only an unfiltered result decides whether the list counts as long
        if (query.isNullOrEmpty()) {
            // For example, 11 events set the flag to true and 10 set it to false; month headers
            // and placeholders are not counted.
            hasManyItems = items.count { it is EventItem } > 10
        }
        updateState(EventListState(items, hasManyItems = hasManyItems))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching event list")
        val newErrorMessage = errorHandler.getMessage(throwable)
        val items = state.items
        // Placeholders are dropped so the loaded items stay visible next to the error message.
        val contentItems = items.filterNot { it is LoadingItem }

        updateState(EventListState(contentItems, isLoading = false, hasManyItems = hasManyItems, errorMessage = newErrorMessage))
    }

}
