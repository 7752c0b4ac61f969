/*
 * Feeds the community list screen through the paging base class. Each page comes from
 * eventsRepository.getCommunities, keyed by previousPageKey, and CommunitiesPageMapper turns it
 * into list items plus paging info. While a page loads, shimmer rows are appended to the current
 * state. When items arrive or loading fails, the state is rebuilt without those shimmer rows. An
 * empty result becomes a placeholder row followed by an organizing-events row.
 */
package com.dravono.apps.feature.community.list

import com.dravono.apps.android.coreapi.CommunityListQuery
import com.dravono.apps.core.data.createPage
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import com.dravono.apps.feature.people.mask.NoMask
import com.dravono.apps.feature.people.person.MaskedPersonCommunicator
import model.CommunityItem
import model.CommunityListItem
import model.EmptyPlaceholderItem
import model.OrganizingEventItem
import model.ShimmerItem
import dagger.hilt.android.lifecycle.HiltViewModel
import coloring.AppColoringManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import logging.Logger

@HiltViewModel
class CommunityListViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val appColoringManager: AppColoringManager,
    private val maskedPersonCommunicator: MaskedPersonCommunicator
) : SimplePagingViewModel<CommunityListItem>(baseDependencies) {

    fun resetColoringAndMask() {
        appColoringManager.resetColoring()
        maskedPersonCommunicator.setMask(NoMask)
    }

    /**
     * The public override widens the base visibility so that code outside the view model can call
     * it. The base class resets first, and then the state is replaced.
     */
    public override fun resetState() {
        super.resetState()
        // Clear the items until the first page is loaded
        updateState(SimplePagingViewState(emptyList()))
    }

    override fun getCurrentPageSource(): Observable<CursorPaginatedListResponse<CommunityListItem>> {
        // The mapper runs on every emitted response, so every page, not only the first, goes
        // through the empty-count check.
        return eventsRepository.getCommunities(previousPageKey)
            .map(CommunitiesPageMapper)
    }

    override fun onNextPageLoadStart() {
        super.onNextPageLoadStart()
        var items = state.items

        // Guards against stacking shimmers: if a load starts while the list already ends in a
        // shimmer row, none are added. For example, 10 communities plus a next-page load gives 11
        // rows, and a refresh from 0 rows gives 7.
        if (items.lastOrNull() !is ShimmerItem) {
            // Add 7 shimmer items while refreshing, only one otherwise
            val nbToAdd = if (isRefreshing()) 7 else 1
            items = items + repeatItem(ShimmerItem, nbToAdd)
        }

        // The state is updated even when no shimmer was added, so the isRefreshing flag is always
        // brought up to date.
        updateState(
            state.copy(
                items = items,
                isRefreshing = isRefreshing()
            )
        )
    }

    override fun updateItems(items: List<CommunityListItem>) {
        // Builds a fresh state from the items alone instead of copying the current state, and
        // drops any shimmer rows the incoming list still carries.
        updateState(SimplePagingViewState(items.filterNot { it is ShimmerItem }))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching communities next page!")
        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        // Keeps the rows already loaded but strips the shimmers. It passes false and the message
        // from exceptionHandler into the new state.
        updateState(SimplePagingViewState(state.items.filterNot { it is ShimmerItem }, false, errorMessage))
    }

    private object CommunitiesPageMapper : Function<CommunityListQuery.Data, CursorPaginatedListResponse<CommunityListItem>> {

        override fun apply(t: CommunityListQuery.Data): CursorPaginatedListResponse<CommunityListItem> {
            return mapToPage(t)
        }

        private fun mapToPage(data: CommunityListQuery.Data): CursorPaginatedListResponse<CommunityListItem> {
            val count = data.communities.totalCount
            val pageInfo = data.communities.pageInfo.pageInfoBis
            // toMutableList with the wider element type lets the placeholder items be appended
            // below.
            val communities = data.communities.nodes.map {
                CommunityItem.fromBasicCommunity(it.basicCommunity)
            }.toMutableList<CommunityListItem>()

            // A count of zero or less, for example totalCount 0 with no nodes, yields exactly
            // EmptyPlaceholderItem then OrganizingEventItem. Any nodes present stay ahead of them.
            if (count <= 0) {
                communities.add(EmptyPlaceholderItem)
                communities.add(OrganizingEventItem)
            }

            // createPage combines the page info, the rows and the total count into the response
            // the base class consumes.
            return createPage(pageInfo, communities, count)
        }
    }

    companion object
}
