package video

import android.net.Uri
import java.io.Serializable

/**
 * A video the in-app player can show: a YouTube or Vimeo video by id, or a direct stream by URL.
 * baseUrl is the origin the player page is loaded under.
 */
sealed class VideoSource : Serializable {
    abstract val title: String?

    abstract fun baseUrl(): String
}

data class YouTubeVideo(val videoId: String, override val title: String? = null) : VideoSource() {
    override fun baseUrl(): String = "https://www.youtube.com"
}

data class VimeoVideo(val videoId: String, override val title: String? = null) : VideoSource() {
    override fun baseUrl(): String = "https://player.vimeo.com"
}

/**
 * A stream played from its own URL (an iframe source, an RTMP playback or an uploaded file). A
 * cookie, when set, is stored for the stream's URL before the page loads.
 */
data class DirectVideo(
    val src: String,
    override val title: String? = null,
    private val cookie: StreamCookie? = null
) : VideoSource() {
    fun url(): String = src

    fun cookieInfo(): StreamCookie? = cookie

    override fun baseUrl(): String {
        val uri = Uri.parse(src)
        return if (uri.scheme != null && uri.authority != null) "${uri.scheme}://${uri.authority}" else src
    }
}

/**
 * A cookie to send with a direct stream, and the URL it belongs to.
 */
class StreamCookie(private val url: String, private val cookie: String) : Serializable {
    fun url(): String = url

    fun cookie(): String = cookie
}
