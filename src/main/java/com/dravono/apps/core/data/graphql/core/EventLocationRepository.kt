/*
 * Fetches one event location from the core GraphQL API through the injected Apollo client, and
 * returns the first data emission as a one-shot suspend result.
 */
package com.dravono.apps.core.data.graphql.core

import com.dravono.apps.android.coreapi.EventLocationQuery
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.graphql.toDataFlow
import com.apollographql.apollo3.ApolloClient
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class EventLocationRepository @Inject constructor(
    @ApolloClientForCoreApi private val apolloClient: ApolloClient
) {

    /**
     * Yields null when the data flow completes without emitting anything, so callers must handle a
     * missing result.
     */
    suspend fun getEventLocation(eventId: String, locationId: String): EventLocationQuery.Data? =
        apolloClient
            .query(EventLocationQuery(eventId, locationId))
            .toDataFlow()
            .firstOrNull()

}
