/*
 * Builds an ApolloClient for the chat API from app configuration. HTTP and WebSocket traffic go
 * through the injected OkHttpClient, and the DateTime scalar is decoded with DateTimeAdapter.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.network.okHttpClient
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.core.graphql.DateTimeAdapter
import config.AppConfig as AppConfig2
import javax.inject.Inject
import okhttp3.OkHttpClient

class ApolloClientProvider @Inject constructor(
    private val config: AppConfig2,
    private val okHttpClient: OkHttpClient
) {

    /**
     * Each call returns a new client. The CacheAndNetwork default set here applies to every
     * operation that does not choose its own fetch policy.
     */
    fun create(): ApolloClient {
        return ApolloClient.Builder()
            .serverUrl(config.chatApiUrl)
            .addCustomScalarAdapter(DateTime.type, DateTimeAdapter())
            .let {
                it.okHttpClient(
                    okHttpClient
                )
            }
            .webSocketServerUrl(config.chatApiSetting)
            .let {
                it.fetchPolicy(
                    FetchPolicy.CacheAndNetwork
                )
            }
            .build()
    }
}
