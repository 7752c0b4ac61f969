/*
 * Builds the OkHttpClient used for network calls. Cookies are persisted to shared preferences, and
 * injected interceptors handle auth, unauthorized responses and logging. The same AuthInterceptor
 * instance serves both as the OkHttp authenticator, which OkHttp consults on 401 challenges, and
 * as an application interceptor that sees every call.
 */
package app.network

import android.content.Context

import app.network2.AuthInterceptor
import app.network2.UnauthorizedInterceptor

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.OkHttpClient

class NetworkClientFactory @Inject constructor(
    private val context: Context,
    private val networkLogger: Interceptor,
    private val graphqlUnauthorizedInterceptor: UnauthorizedInterceptor,
    private val authenticator: AuthInterceptor
) {

    /**
     * Each call builds a new client and cookie jar. Network interceptors run in the order they are
     * added, so graphqlUnauthorizedInterceptor sees each request before networkLogger and each
     * response after it.
     */
    fun createHttpClient(): OkHttpClient {
        val cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))

        // All three limits are 60 seconds. authenticator is registered both as authenticator and as interceptor, and
        // networkLogger is added after graphqlUnauthorizedInterceptor.
        return OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addNetworkInterceptor(graphqlUnauthorizedInterceptor)
            .authenticator(authenticator)
            .addInterceptor(authenticator)
            .addNetworkInterceptor(networkLogger)
            .cookieJar(cookieJar)
            .build()
    }

    private companion object
}
