package com.dravono.apps.core.ui.widget

import android.widget.SeekBar

/**
 * Seek bar listener whose tracking callbacks do nothing unless overridden.
 */
interface SimpleOnSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
    /**
     * Implementers must supply only this callback. Both tracking callbacks default to doing
     * nothing.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean)

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
