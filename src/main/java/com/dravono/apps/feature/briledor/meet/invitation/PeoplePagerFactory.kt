/*
 * Builds the two people loaders for one event and search query. Both loaders share the caller's
 * coroutine scope and a page size of five.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class PeoplePagerFactory @Inject constructor(
    private val singleFactory: InvitablePeopleLoaderProvider
) {
    /**
     * Both loaders get the same arguments except the third flag, which is true for the
     * connected-or-invited loader and false for the not-connected one.
     */
    fun createPagers(
        eventId: String,
        searchQuery: String,
        scope: CoroutineScope,
    ): InvitablePeopleLoaders = InvitablePeopleLoaders(
        connectedOrInvitedPaginatedLoader = singleFactory.createPaginatedLoader(
            eventId,
            searchQuery,
            true,
            PAGINATION_PAGE_SIZE,
            scope
        ),
        notConnectedPaginatedLoader = singleFactory.createPaginatedLoader(
            eventId,
            searchQuery,
            false,
            PAGINATION_PAGE_SIZE,
            scope
        )
    )

    private companion object {
        private const val PAGINATION_PAGE_SIZE = 5
    }
}
