/*
 * Adds a bearer Authorization header to each request of the search client. It reads the token from
 * session storage on every request, so it uses whatever token is stored at that moment.
 */
package com.dravono.apps.core.data.network.twitter

import com.dravono.apps.core.data.preferences.SecureSessionStorage
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs Twitter API requests with the bearer token kept in the session storage.
 */
class TwitterAuthInterceptor @Inject constructor(
    private val sessionStorage: SecureSessionStorage,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = sessionStorage.twitterAccessToken
        // If the token is null, empty or only whitespace, the request goes out unchanged, with no
        // Authorization header.
        val request = if (token.isNullOrBlank()) {
            chain.request()
        } else {
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        }
        return chain.proceed(request)
    }
}
