package com.dravono.apps.core.ui.utils

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Colors a time text and tints its icon; both are given as color resources.
 */
fun TextView.setTimeColors(@ColorRes textColor: Int, @ColorRes iconColor: Int) {
    setTextColor(ContextCompat.getColor(context, textColor))
    tintCompoundDrawables(ContextCompat.getColor(context, iconColor))
}
