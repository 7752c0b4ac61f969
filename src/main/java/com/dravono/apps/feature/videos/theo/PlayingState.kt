/*
 * Playback states of a loaded player: playing, paused or ended.
 */
package com.dravono.apps.feature.videos.theo

sealed class PlayingState {
    object Playing : PlayingState()
    object Paused : PlayingState()
    object Ended : PlayingState()
}
