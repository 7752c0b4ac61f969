package com.dravono.apps.core.data.model.video

import java.io.Serializable
import java.time.ZonedDateTime
import video.VideoSource

/**
 * A session's video (live stream, on demand or pre-recorded), its availability window and what to
 * play. A null bound leaves that side of the window open.
 */
data class UniversalVideoStream(
    val id: String,
    val startsAt: ZonedDateTime?,
    val endsAt: ZonedDateTime?,
    val source: VideoSource
) : Serializable
