/*
 * Declares the tweet search call, which Retrofit turns into a GET on the search endpoint and
 * decodes into a TweetSearchResult.
 */
package com.dravono.apps.core.data.network.twitter

import com.dravono.apps.core.data.model.twitter.TweetSearchResult
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Twitter's standard search API (v1.1).
 */
interface TwitterApi {

    /**
     * resultType defaults to "recent", so callers that pass only a query and a count ask for
     * recent results.
     */
    @GET("1.1/search/tweets.json")
    suspend fun searchTweets(
        @Query("q") query: String,
        @Query("count") count: Int,
        @Query("result_type") resultType: String = "recent",
    ): TweetSearchResult
}
