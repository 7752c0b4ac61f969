package com.dravono.apps.feature.sessions.details.recycler

import com.dravono.apps.feature.videos.PlayerLifecycle

/**
 * What the details screen can ask of the holder that shows the session's video.
 */
interface VideoHolderContract {
    val playerLifecycle: PlayerLifecycle

    fun stopVideoIfPlaying()

    fun requestVideoFullscreen()

    fun exitVideoFullscreen()

    fun videoIsPlaying(): Boolean
}
