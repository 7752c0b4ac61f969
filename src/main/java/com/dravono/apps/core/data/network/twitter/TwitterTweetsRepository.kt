package com.dravono.apps.core.data.network.twitter

import com.dravono.apps.core.data.model.twitter.TweetSearchResult
import javax.inject.Inject

/**
 * The latest tweets of a hashtag.
 */
class TwitterTweetsRepository @Inject constructor(
    private val twitterApi: TwitterApi,
) {

    /** At most [count] recent tweets with [hashtag] (given with or without its "#"). */
    suspend fun fetchTweets(hashtag: String, count: Int): TweetSearchResult {
        val query = if (hashtag.startsWith("#")) hashtag else "#$hashtag"
        return twitterApi.searchTweets(query, count)
    }
}
