package com.dravono.apps.feature.videos.base

import video.VideoSource
import video.YouTubeVideo

/**
 * A preview image for a video. Only YouTube offers one from the video id alone.
 */
internal class ThumbnailResolver {
    fun resolve(video: VideoSource): String? = when (video) {
        is YouTubeVideo -> "https://img.youtube.com/vi/${video.videoId}/hqdefault.jpg"
        else -> null
    }
}
