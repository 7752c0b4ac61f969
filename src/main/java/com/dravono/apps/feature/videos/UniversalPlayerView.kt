package com.dravono.apps.feature.videos

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dravono.apps.feature.videos.base.PlayerView
import theme.Coloring
import video.VideoSource

/**
 * The player of a session's video section. It plays the video in the in-app web player and hands
 * the host's lifecycle, callbacks and colours on to it.
 */
class UniversalPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PlayerLifecycle {

    private val player = PlayerView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private var video: VideoSource? = null

    /**
     * Loads the video unless the same one is already loaded, so a rebind keeps playback going.
     */
    fun setVideo(video: VideoSource, imageUrl: String?) {
        if (this.video == video) return
        this.video = video
        player.loadVideo(video, imageUrl)
    }

    fun setCallbacks(callbacks: PlayerCallbacks?) {
        player.setCallbacks(callbacks)
    }

    fun applyColoring(coloring: Coloring) {
        player.colorize(coloring)
    }

    fun isPlaying(): Boolean = player.videoPlayingOrStarted()

    fun stopPlayback() {
        player.stopVideoIfPlaying()
    }

    fun setFullscreen(isPortraitFullscreen: Boolean) {
        player.requestFullscreen(isPortraitFullscreen)
    }

    fun exitFullscreen() {
        player.exitFullscreen()
    }

    /**
     * Stops playback and forgets the video, so a later setVideo loads it again.
     */
    fun release() {
        player.stopVideoIfPlaying()
        video = null
    }

    override fun onLifecycleResume() {
        player.onLifecycleResume()
    }

    override fun onLifecyclePause() {
        player.onLifecyclePause()
    }

    override fun onLifecycleDestroy() {
        video = null
        player.onLifecycleDestroy()
    }
}
