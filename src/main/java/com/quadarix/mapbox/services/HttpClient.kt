/*
 * Holds one process-wide OkHttpClient that getClient builds on its first call and returns on every
 * later call. Callers such as DirectionsService therefore share its connection pool, timeouts and
 * dispatcher limits.
 */
package com.quadarix.mapbox.services

import android.annotation.SuppressLint
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

object HttpClient {
    /**
     * Null until the first getClient call, then kept for the life of the process.
     */
    private var client: OkHttpClient? = null

    fun getClient(): OkHttpClient? {
        if (client == null) {
            val newBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
            // Connect and read timeouts are 60 seconds each, so a stalled server can hold the
            // calling thread for up to a minute in each phase.
            newBuilder.connectTimeout(60, TimeUnit.SECONDS)
            newBuilder.readTimeout(60, TimeUnit.SECONDS)
            val httpClient = newBuilder.build()
            // These dispatcher limits apply only to calls queued with enqueue; the synchronous
            // execute used by DirectionsService is not counted against them.
            httpClient.dispatcher.maxRequests = 50
            httpClient.dispatcher.maxRequestsPerHost = 10
            client = httpClient
        }

        return client
    }


    // Builder that accepts every certificate and host name; not used by getClient().
    @SuppressLint("TrustAllX509TrustManager")
    private fun getUnsafeOkHttpClient(): OkHttpClient.Builder {
        try {
            val trustAllCerts = arrayOf<TrustManager>(object : X509TrustManager {
                override fun checkClientTrusted(
                    chain: Array<X509Certificate>, authType: String
                ) {
                }

                override fun checkServerTrusted(
                    chain: Array<X509Certificate>, authType: String
                ) {
                }

                override fun getAcceptedIssuers(): Array<X509Certificate> {
                    return arrayOf()
                }
            })

            val sslContext: SSLContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, SecureRandom())
            val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory

            val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            builder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
            builder.hostnameVerifier { hostname: String?, session: SSLSession? -> true }

            return builder
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
