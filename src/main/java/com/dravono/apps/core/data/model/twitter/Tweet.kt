package com.dravono.apps.core.data.model.twitter

import com.google.gson.annotations.SerializedName

/**
 * A tweet as the Twitter search API returns it (only the fields the app shows).
 */
data class Tweet(
    @SerializedName("id_str") val id: String,
    @SerializedName("text") val text: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("user") val user: TweetUser,
    @SerializedName("entities") val entities: TweetEntities,
)

data class TweetUser(
    @SerializedName("name") val name: String,
    @SerializedName("screen_name") val screenName: String,
    @SerializedName("profile_image_url_https") val avatarUrl: String?,
)

data class TweetEntities(
    @SerializedName("media") val media: List<TweetMedia>?,
)

data class TweetMedia(
    @SerializedName("media_url_https") val url: String,
)

/** The answer of a tweet search. */
data class TweetSearchResult(
    @SerializedName("statuses") val tweets: List<Tweet>,
)
