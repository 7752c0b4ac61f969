/*
 * Exposes two core API event queries as Kotlin Flows of fragments. Each observe method turns its
 * query into a data flow and wraps it in a small Flow class. That class's collector pulls the
 * matching fragment out of data.event and emits it, so callers never see the surrounding query
 * types.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo3.ApolloClient
import com.dravono.apps.android.coreapi.EventBasicInfoQuery
import com.dravono.apps.android.coreapi.EventStatsInfoQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.fragment.EventStatsInfo
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.graphql.toDataFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EventRepository @Inject constructor(
    @ApolloClientForCoreApi
    private val apolloClient: ApolloClient
) {
    fun observeEventBasicInfo(eventId: String): Flow<EventBasicInfo> =
        apolloClient.query(EventBasicInfoQuery(eventId)).toDataFlow()
            .let { EventBasicInfoFlow(it) }

    fun observeEventStatsInfo(eventId: String): Flow<EventStatsInfo> =
        apolloClient.query(EventStatsInfoQuery(eventId)).toDataFlow()
            .let { EventStatsInfoFlow(it) }


    /**
     * Collecting this flow collects upstream anew through an adapter collector. Nothing is cached
     * or shared between collectors.
     */
    private class EventBasicInfoFlow(private val upstream: Flow<EventBasicInfoQuery.Data>) :
        Flow<EventBasicInfo> {
        override suspend fun collect(collector: FlowCollector<EventBasicInfo>) {
            upstream.collect(EventBasicInfoCollector(collector))
        }

        class EventBasicInfoCollector(private val downstream: FlowCollector<EventBasicInfo>) :
            FlowCollector<EventBasicInfoQuery.Data> {
            override suspend fun emit(value: EventBasicInfoQuery.Data) {
                // Each upstream value produces exactly one fragment downstream. A suspension in
                // the downstream emit also suspends the upstream collection.
                downstream.emit(value.event.eventBasicInfo)
            }

        }
    }

    private class EventStatsInfoFlow(private val upstream: Flow<EventStatsInfoQuery.Data>) :
        Flow<EventStatsInfo> {

        /**
         * Follows the same pattern as EventBasicInfoFlow and differs only in the fragment taken
         * from the event.
         */
        override suspend fun collect(collector: FlowCollector<EventStatsInfo>) {
            upstream.collect(EventStatsInfoCollector(collector))
        }

        class EventStatsInfoCollector(private val downstream: FlowCollector<EventStatsInfo>) :
            FlowCollector<EventStatsInfoQuery.Data> {
            override suspend fun emit(value: EventStatsInfoQuery.Data) {
                downstream.emit(value.event.eventStatsInfo)
            }
        }
    }
}
