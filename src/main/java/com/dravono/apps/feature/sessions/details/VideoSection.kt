package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.data.model.video.UniversalVideoStream
import java.time.ZonedDateTime

/**
 * The session's video at the top of the details list. Its id is the stream's id. refreshVideo
 * tells the list to load the video again on the next bind.
 */
data class VideoSection(
    val stream: UniversalVideoStream,
    val imageUrl: String?,
    val isLive: Boolean,
    val refreshVideo: Boolean = false
) : Section() {
    override val id: String get() = stream.id
    val startsAt: ZonedDateTime? get() = stream.startsAt
    val endsAt: ZonedDateTime? get() = stream.endsAt
}
