/*
 * Exposes core API community queries as Kotlin Flows. observeCommunity wraps the query's data flow
 * in CommunityFlow, which unwraps each response to its community object before passing it on.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo3.ApolloClient
import com.dravono.apps.android.coreapi.BasicCommunityListQuery
import com.dravono.apps.android.coreapi.CommunityQuery
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.graphql.toDataFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CommunityRepository @Inject constructor(
    @ApolloClientForCoreApi
    private val apolloClient: ApolloClient
) {

    fun observeBasicCommunityList(): Flow<BasicCommunityListQuery.Data> =
        apolloClient
            .query(BasicCommunityListQuery()).toDataFlow()

    fun observeCommunity(communityId: String): Flow<CommunityQuery.Community> =
        apolloClient.query(CommunityQuery(communityId)).toDataFlow()
            .let { CommunityFlow(it) }


    /**
     * Works like a map operator written by hand. Each collect starts a fresh collection of
     * upstream, and any exception from upstream or from the downstream collector propagates out of
     * collect unchanged.
     */
    private class CommunityFlow(private val upstream: Flow<CommunityQuery.Data>) :
        Flow<CommunityQuery.Community> {
        override suspend fun collect(collector: FlowCollector<CommunityQuery.Community>) {
            upstream.collect(CommunityCollector(collector))
        }

        class CommunityCollector(private val downstream: FlowCollector<CommunityQuery.Community>) :
            FlowCollector<CommunityQuery.Data> {
            /**
             * Emits one community for each data value received.
             */
            override suspend fun emit(value: CommunityQuery.Data) {
                downstream.emit(value.community)
            }

        }

    }
}
