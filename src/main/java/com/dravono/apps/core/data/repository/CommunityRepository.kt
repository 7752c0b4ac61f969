/*
 * Maps community data from the core API client into domain models: each method converts every
 * emitted response with its mapper and runs that upstream work on the injected IO dispatcher.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.core.di.IoDispatcher
import community.BasicCommunityListData
import community.BasicCommunityListMapper
import community.CommunityData
import community.CommunityDataMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The client's class has the same simple name as this class, so its type is written fully
 * qualified.
 */
class CommunityRepository @Inject internal constructor(
    private val coreCommunityApiClient: com.dravono.apps.core.data.graphql.core.CommunityRepository,
    private val communityApiToDomainModelConverter: CommunityDataMapper,
    private val basicCommunityListApiToDomainModelConverter: BasicCommunityListMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,

    ) {
    fun observeCommunityList(): Flow<BasicCommunityListData> {
        return coreCommunityApiClient.observeBasicCommunityList().map { response ->
            basicCommunityListApiToDomainModelConverter.convert(response)
        }.flowOn(ioDispatcher)
    }


    /**
     * flowOn moves only the observation and conversion above it; collectors still receive values
     * in their own context.
     */
    fun observeCommunity(communityId: String): Flow<CommunityData> {
        return coreCommunityApiClient.observeCommunity(communityId).map { response ->
            communityApiToDomainModelConverter.convert(response)
        }.flowOn(ioDispatcher)

    }

}
