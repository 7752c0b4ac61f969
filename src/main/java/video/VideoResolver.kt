package video

import com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion
import javax.inject.Inject

/**
 * Turns an embedded video of the API into the video the player shows; null when the union carries
 * no usable id or URL.
 */
class VideoResolver @Inject constructor() {
    fun resolve(video: EmbeddedVideoUnion): VideoSource? {
        video.onCore_YoutubeEmbeddedVideo?.videoId?.let { return YouTubeVideo(it) }
        video.onCore_VimeoEmbeddedVideo?.videoId?.let { return VimeoVideo(it) }
        video.onCore_IframeEmbeddedVideo?.iframeSource?.let { return DirectVideo(it) }
        video.onCore_RTMPLiveStreamVideo?.playback?.rtmpUrl?.let { return DirectVideo(it) }
        video.onCore_UploadedFileEmbeddedVideo?.playback?.embeddedVideoUrl?.let { return DirectVideo(it) }
        return null
    }
}
