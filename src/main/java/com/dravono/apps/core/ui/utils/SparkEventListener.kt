package com.dravono.apps.core.ui.utils

import android.widget.ImageView

/**
 * Told when a [SparkButton] is tapped and when its animation starts and ends.
 */
interface SparkEventListener {
    fun onEvent(button: ImageView?, buttonState: Boolean)
    fun onEventAnimationEnd(button: ImageView?, buttonState: Boolean)
    fun onEventAnimationStart(button: ImageView?, buttonState: Boolean)
}
