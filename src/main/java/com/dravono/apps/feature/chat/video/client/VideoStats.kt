package com.dravono.apps.feature.chat.video.client

/**
 * What the call client knows of one stream: whether its video and audio are on and whether it is
 * the dominant speaker.
 */
data class VideoStats(
    val streamId: String,
    val hasVideo: Boolean,
    val hasAudio: Boolean,
    val isDominant: Boolean
)
