package com.dravono.apps.core.ui.utils

import android.content.res.ColorStateList
import androidx.annotation.ColorInt

/** Builds colour state lists for views whose colour follows their state. */
object ColorStateListFactory {

    /** [selectedColor] while the view is selected, [defaultColor] otherwise. */
    fun createSelectedStateList(@ColorInt selectedColor: Int, @ColorInt defaultColor: Int): ColorStateList =
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(selectedColor, defaultColor)
        )
}
