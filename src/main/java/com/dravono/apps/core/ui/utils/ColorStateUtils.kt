package com.dravono.apps.core.ui.utils

import android.content.res.ColorStateList
import androidx.annotation.ColorInt

object ColorStateUtils {

    /** [primary] for the selected state, [primaryActive] for every other state. */
    fun create(@ColorInt primary: Int, @ColorInt primaryActive: Int): ColorStateList =
        ColorStateListFactory.createSelectedStateList(primary, primaryActive)
}
