/*
 * Progress display kinds: live indicator, seek bar position, or none.
 */
package com.dravono.apps.feature.videos.theo

sealed class Progress {
    data class Live(val active: Boolean) : Progress()
    data class SeekBar(val currentTime: Double, val duration: Double) : Progress()
    object NoProgress : Progress()
}
