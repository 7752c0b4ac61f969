/*
 * Builds the ApolloClient for the core GraphQL API with a two-level normalized cache, automatic
 * persisted queries and a CacheAndNetwork default fetch policy. The HTTP endpoint is derived from
 * the configured base URL, while subscriptions use a separate WebSocket URL taken from config.
 */
package com.dravono.apps.core.data.graphql.core

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory
import com.apollographql.apollo3.network.okHttpClient
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.core.data.graphql.CoreCacheKeyGenerator
import com.dravono.apps.core.data.graphql.CoreCacheResolver
import com.dravono.apps.core.graphql.DateTimeAdapter
import config.AppConfig as AppConfig2
import javax.inject.Inject
import okhttp3.OkHttpClient

class CachedApolloClientProvider @Inject constructor(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val config: AppConfig2
) {

    /**
     * Appends the fixed path to the base URL once, when the provider is constructed.
     */
    private val graphqlUrl = "${config.coreApiBaseUrl}/graphql"

    fun create(): ApolloClient {

        val sqlNormalizedCacheFactory = SqlNormalizedCacheFactory(context, "core_cache")
        // Reads check the in-memory cache first and fall back to the SQLite database named
        // core_cache. The memory level is capped at 10 * 1024 = 10240 bytes.
        val memoryFirstThenSqlCacheFactory =
            MemoryCacheFactory(10 * 1024).chain(sqlNormalizedCacheFactory)

        return ApolloClient.Builder()
            .serverUrl(graphqlUrl)
            .addCustomScalarAdapter(Core_DateTime.type, DateTimeAdapter())
            .enableAutoPersistedQueries(true)
            .let { it.normalizedCache(memoryFirstThenSqlCacheFactory, CoreCacheKeyGenerator(), CoreCacheResolver()) }
            .let { it.fetchPolicy(FetchPolicy.CacheAndNetwork) }
            .webSocketServerUrl(config.coreApiSetting)
            .let { it.okHttpClient(okHttpClient) }
            .build()

    }
}
