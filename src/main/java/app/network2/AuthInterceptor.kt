/*
 * Adds auth and client headers to outgoing requests and renews the access token when it is invalid
 * or the server answers 401. OkHttp runs intercept on every request, which checks the stored token
 * with the validator and refreshes it before sending. OkHttp calls authenticate on a 401 and
 * retries the request with a renewed token. Both paths go through resolveAccessToken, which
 * serialises refreshes on the shared companion lock, then refreshAccessToken, which calls the
 * repository and signals logout through the session manager. Requests carrying the refresh
 * mutation's operation name skip both paths, so a refresh never triggers another refresh.
 */
package app.network2

import config.AppConfig as AppConfig2
import logging.Logger
import app.network.TokenValidator
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.graphql.core.AuthRepository
import com.dravono.apps.core.graphql.ApiException
import dagger.Lazy
import java.io.IOException
import java.net.HttpURLConnection
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AuthInterceptor @Inject internal constructor(
    private val sessionManager: SessionManager,
    private val config: AppConfig2,
    private val authorizationClientProvider: Lazy<AuthRepository>,
    private val jwtValidator: TokenValidator,
    private val preferencesManager: PreferencesManager
) : Interceptor, Authenticator {

    // Notes: Intercept is called earlier than authenticate one

    private fun refreshAccessToken(): String? {
        val refreshToken = sessionManager.getRefreshToken()
        // A null or blank refresh token cannot be exchanged, so the session ends as not revoked
        // without any network call.
        if (refreshToken.isNullOrBlank()) {
            sessionManager.notifyLoggedOut(isSessionRevoked = false)
            return null
        }

        var accessToken: String? = null
        try {
            // blockingGet holds the calling OkHttp thread until the repository's result arrives,
            // and its errors land in the catch with accessToken still null.
            accessToken = authorizationClientProvider.get().refreshAccessToken(refreshToken).blockingGet()
        } catch (throwable: Throwable) {
            Logger.error(throwable, "Error refreshing access token!")
            (throwable.cause as? ApiException)
                ?.run {
                    // Only an ApiException set as the cause is inspected: unauthorized ends the
                    // session as not revoked, forbidden as revoked, and any other failure just
                    // returns null.
                    when {
                        isUnauthorized -> sessionManager.notifyLoggedOut(false)
                        isForbidden -> sessionManager.notifyLoggedOut(true)
                    }
                }
        }

        return accessToken
    }

    private fun Request.isRefreshTokenOperation(): Boolean {
        return header("X-APOLLO-OPERATION-NAME") == "RefreshAccessTokenMutation"
    }

    private fun resolveAccessToken(): String? {
        // The token is read before the lock is taken so that it can be compared with the value
        // seen while the lock is held.
        val accessToken = sessionManager.getAccessToken()
        // this is used to make sure multiple requests will not launch multiple access_token refreshes
        synchronized(Companion) {
            val currentAccessToken = sessionManager.getAccessToken()
            // Threads A and B both read T; A locks, still sees T, and stores the refreshed T2; B
            // then locks, sees T2 ≠ T, and reuses T2 without a second refresh.
            return if (accessToken == currentAccessToken || currentAccessToken == null) {
                refreshAccessToken()
                    ?.also {
                        Logger.info("Token refreshed")
                        sessionManager.setAccessToken(it)
                    }
            } else {
                currentAccessToken
            }
        }
    }

    /**
     * Returning null tells OkHttp to give up and hand the 401 response to the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        var accessToken = sessionManager.getAccessToken()

        // A 401 on the refresh mutation itself means the refresh token was rejected, so the user
        // is logged out instead of retried.
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED
            && response.request.isRefreshTokenOperation()) {
            sessionManager.notifyLoggedOut(isSessionRevoked = false)
            return null
        }

        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED
            && !response.request.isRefreshTokenOperation()) {
            accessToken = resolveAccessToken()
        }

        return if (accessToken != null) {
            // header() replaces the Authorization value that intercept added with addHeader.
            response.request.newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .build()
        } else {
            null
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var newRequest = request.newBuilder()
            // Asks the server for an uncompressed body.
            .addHeader("Accept-Encoding", "identity")

        if (!request.isRefreshTokenOperation()) {
            var accessToken = sessionManager.getAccessToken()
            val isAccessTokenValid = jwtValidator.isTokenValid(accessToken)
            // In guest mode the stored token is sent as it is, even if the validator rejects it,
            // and no refresh is attempted.
            if (!sessionManager.isInGuestMode() && !isAccessTokenValid) {
                accessToken = resolveAccessToken()
            }

            accessToken?.also {
                newRequest = newRequest.addHeader("Authorization", "Bearer $it")
            }
            val appLanguage = preferencesManager.appLanguage
            if (sessionManager.isInGuestMode() && !appLanguage.isNullOrBlank()) {
                newRequest = newRequest.addHeader("x-content-language", appLanguage)
            }
            newRequest = newRequest
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("Accept", "application/json")
                .addHeader("x-client-version", config.versionName)
                .addHeader("x-client-bundle", config.bundleId)
                .addHeader("x-client-app", "android")
        }

        return chain.proceed(newRequest.build())
    }

    /**
     * The companion is a single object shared by every instance, so resolveAccessToken locks on it
     * to allow one refresh at a time.
     */
    companion object {
    }
}
