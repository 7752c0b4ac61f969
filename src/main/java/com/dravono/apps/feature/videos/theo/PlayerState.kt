/*
 * Player lifecycle: loading, error, or loaded with play state, mute flag and progress.
 */
package com.dravono.apps.feature.videos.theo

sealed class PlayerState {
    object Loading : PlayerState()
    data class Loaded(val playingState: PlayingState, val muted: Boolean, val progress: Progress) :
        PlayerState()

    object Error : PlayerState()
}
