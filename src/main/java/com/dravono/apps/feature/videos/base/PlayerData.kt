package com.dravono.apps.feature.videos.base

/**
 * The page that plays one video: its HTML, the video's title and a thumbnail URL (null when the
 * source has none). The page gets no history URL of its own.
 */
internal class PlayerData(
    private val html: String,
    val title: String?,
    private val thumbnailUrl: String?
) {
    fun html(): String = html

    fun thumbnailUrl(): String? = thumbnailUrl

    fun historyUrl(): String? = null
}
