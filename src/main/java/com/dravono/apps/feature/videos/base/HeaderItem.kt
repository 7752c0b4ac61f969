package com.dravono.apps.feature.videos.base

import androidx.annotation.DrawableRes
import com.dravono.apps.android.seamless.R

/**
 * The icons of the player's control bar, picked by the state they show.
 */
internal object HeaderItem {
    /**
     * The pause icon while playing, the play icon otherwise.
     */
    @DrawableRes
    fun playPauseIcon(isPlaying: Boolean): Int = if (isPlaying) R.drawable.ic_player_pause else R.drawable.ic_player_play

    @DrawableRes
    fun muteIcon(isMute: Boolean): Int = if (isMute) R.drawable.ic_player_volume_off else R.drawable.ic_player_volume_on
}
