package com.dravono.apps.core.data.model.twitter

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A tweet as the Twitter search API returns it (only the fields the app shows).
 */
data class Tweet(
    @SerializedName("id_str") val id: String,
    @SerializedName("text") val text: String,
    @SerializedName("created_at") val createdAtText: String,
    @SerializedName("user") val user: TweetUser,
    @SerializedName("entities") val entities: TweetEntities,
) {
    /** When the tweet was sent; Twitter writes it like "Wed Oct 10 20:19:24 +0000 2018". */
    val createdAt: ZonedDateTime
        get() = ZonedDateTime.parse(createdAtText, CREATED_AT_FORMAT)

    private companion object {
        val CREATED_AT_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH)
    }
}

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
