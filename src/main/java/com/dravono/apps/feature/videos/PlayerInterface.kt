package com.dravono.apps.feature.videos

import theme.Coloring

/**
 * The controls every in-app player offers its host.
 */
interface PlayerInterface : PlayerLifecycle {
    fun colorize(coloring: Coloring)

    fun setCallbacks(callbacks: PlayerCallbacks?)

    fun videoPlayingOrStarted(): Boolean

    fun requestFullscreen(isPortraitFullscreen: Boolean)

    fun exitFullscreen()

    fun stopVideoIfPlaying()
}
