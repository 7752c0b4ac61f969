/*
 * Builds the PlayerData for a VideoSource by loading the raw HTML template for its kind (YouTube,
 * Vimeo or direct) and filling its dollar-delimited placeholders with HTML-encoded values. The
 * title comes from the source and the thumbnail from ThumbnailResolver.
 */
package com.dravono.apps.feature.videos.base

import android.content.Context
import android.text.TextUtils
import androidx.annotation.RawRes
import resources.RawResources
import video.DirectVideo
import video.VideoSource
import video.VimeoVideo
import video.YouTubeVideo

internal class VideoHtmlBuilder(
    private val context: Context,
    private val thumbnailResolver: ThumbnailResolver = ThumbnailResolver()
) {
    /**
     * Example: "a/b/123" gives "123"; a string with no slash comes back whole.
     */
    private fun String.lastSegment() = substringAfterLast("/")

    /**
     * Re-reads the whole template on every call; use closes the reader even if reading fails.
     */
    private fun readRawResource(@RawRes rawResource: Int): String {
        return context
            .resources
            .openRawResource(rawResource)
            .bufferedReader()
            .use { it.readText() }
    }

    fun buildPlayerData(video: VideoSource, useSimpleControls: Boolean): PlayerData {
        // replace swaps every occurrence of a placeholder. Simple controls set the Vimeo loop flag
        // to 1.
        val html = when (video) {
            is YouTubeVideo ->
                readRawResource(RawResources.youtube)
                    .replace(YOUTUBE_SOURCE_PLACEHOLDER, TextUtils.htmlEncode(video.videoId))

            is VimeoVideo ->
                readRawResource(RawResources.vimeo)
                    .replace(VIMEO_VIDEO_ID_PLACEHOLDER, TextUtils.htmlEncode(video.videoId.lastSegment()))
                    .replace("\$LOOP\$", if (useSimpleControls) "1" else "0")

            is DirectVideo ->
                readRawResource(RawResources.direct)
                    .replace("\$SRC\$", TextUtils.htmlEncode(video.src))
        }

        return PlayerData(html, video.title, thumbnailResolver.resolve(video))
    }


    private companion object {
        const val YOUTUBE_SOURCE_PLACEHOLDER = "\$YOUTUBE_SOURCE_PLACEHOLDER\$"

        const val VIMEO_VIDEO_ID_PLACEHOLDER = "\$VIMEO_VIDEO_ID_PLACEHOLDER\$"
    }
}
