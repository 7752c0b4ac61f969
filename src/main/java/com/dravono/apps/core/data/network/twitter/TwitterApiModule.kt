/*
 * Provides the two Retrofit interfaces that share the Twitter base URL and decode JSON with Gson.
 * The search client sends each request through the bearer-token interceptor and the network
 * logger. The token client gets Retrofit's default OkHttp client, so it carries neither.
 */
package com.dravono.apps.core.data.network.twitter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit clients of the Twitter API, used for an event's hashtag feed.
 */
@Module
@InstallIn(SingletonComponent::class)
class TwitterApiModule {

    /**
     * The auth interceptor is an application interceptor, so the logger, a network interceptor,
     * sees each request after the Authorization header has been added.
     */
    @Provides
    fun createTwitterApi(networkLogger: Interceptor, twitterApiAuthInterceptor: TwitterAuthInterceptor): TwitterApi =
        Retrofit.Builder()
            .baseUrl(TWITTER_BASE_URL)
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(twitterApiAuthInterceptor)
                    .addNetworkInterceptor(networkLogger)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TwitterApi::class.java)

    /**
     * These providers are unscoped, so each injection builds a new Retrofit instance and HTTP
     * client.
     */
    @Provides
    fun createTwitterOauth2Api(): TwitterOauth2Api =
        Retrofit.Builder()
            .baseUrl(TWITTER_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TwitterOauth2Api::class.java)

    private companion object {
        // The trailing slash is needed because Retrofit resolves relative paths such as
        // "1.1/search/tweets.json" against this base URL.
        const val TWITTER_BASE_URL = "https://api.twitter.com/"
    }
}
