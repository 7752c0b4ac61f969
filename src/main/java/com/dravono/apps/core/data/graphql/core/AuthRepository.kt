/*
 * Runs authentication mutations against the core API client. Every mutation goes through
 * createNoCacheCall, which forces a network fetch and marks the response so it is not written to
 * the normalized cache. Login, reset and token refresh are exposed as RxJava Singles on the IO
 * scheduler. setPassword is a suspend function that executes once and checks the server's success
 * flag.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.api.CacheHeaders
import com.apollographql.apollo3.cache.normalized.cacheHeaders
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.dravono.apps.android.coreapi.LoginSecretMutation
import com.dravono.apps.android.coreapi.RefreshAccessTokenMutation
import com.dravono.apps.android.coreapi.ResetAndLoginMutation
import com.dravono.apps.android.coreapi.SetPasswordMutation
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.graphql.requireData
import com.dravono.apps.core.graphql.toRxStream
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import schedulers.SchedulerProvider

internal class AuthRepository @Inject constructor(
    @ApolloClientForCoreApi
    private val apolloClient: ApolloClient,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * Reduces the refresh response to the bare access token string that refreshAccessToken
     * returns.
     */
    private object AccessTokenMapper : Function<RefreshAccessTokenMutation.Data, String> {
        override fun apply(it: RefreshAccessTokenMutation.Data): String = it.accessToken
    }

    // Network-only call whose result is kept out of the normalized cache
    private fun <T : Mutation.Data> createNoCacheCall(mutation: Mutation<T>) =
        apolloClient.mutation(mutation).fetchPolicy(FetchPolicy.NetworkOnly).cacheHeaders(
            doNotStoreContext()
        )

    private fun doNotStoreContext() =
        CacheHeaders.builder()
            .addHeader("do-not-store", "true")
            .build()

    /**
     * lastOrError keeps only the final emission of the stream and fails the Single if the stream
     * completes without emitting anything.
     */
    private fun <T : Mutation.Data> callMutation(mutation: Mutation<T>): Single<T> =
        createNoCacheCall(mutation).toRxStream(schedulerProvider.ioScheduler).lastOrError()

    private suspend fun <T : Mutation.Data> executeMutation(mutation: Mutation<T>): T =
        createNoCacheCall(mutation).execute().requireData()

    fun loginWithSecret(key: String, secret: String) =
        callMutation(LoginSecretMutation(key, secret))

    fun resetAndLogin(key: String, secret: String) =
        callMutation(ResetAndLoginMutation(key, secret))

    fun refreshAccessToken(refreshToken: String) =
        callMutation(RefreshAccessTokenMutation(refreshToken)).map(AccessTokenMapper)

    suspend fun setPassword(password: String) {
        val result = executeMutation(
            SetPasswordMutation(
                newPassword = password
            )
        )

        // A response that arrives but reports success as false becomes an IllegalArgumentException
        // carrying the whole result, so callers see this failure as an exception rather than as a
        // return value.
        if (!result.success) throw kotlin.IllegalArgumentException("Setting new password failed, server returned: $result");
    }
}
