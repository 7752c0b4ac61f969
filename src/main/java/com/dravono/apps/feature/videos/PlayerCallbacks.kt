package com.dravono.apps.feature.videos

/**
 * What a player reports to its host: the play button was tapped, and streaming started or ended.
 */
interface PlayerCallbacks {
    fun onPlayClicked()

    fun streamingStart()

    fun streamingEnd()
}
