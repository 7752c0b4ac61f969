package sessions.details.sections

import com.dravono.apps.core.data.model.video.UniversalVideoStream
import com.dravono.apps.feature.sessions.details.VideoSection
import javax.inject.Inject

class VideoSectionGenerator @Inject constructor() {
    /**
     * Null without a stream. A stream with an end time is a live broadcast; one without is
     * available on demand.
     */
    fun buildVideoSection(stream: UniversalVideoStream?, imageUrl: String?): VideoSection? =
        stream?.let { VideoSection(it, imageUrl, isLive = it.endsAt != null) }
}
