package com.dravono.apps.core.ui.utils

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

/** Tints a status icon with the colour of its status. */
object StatusIconTinter {

    fun tint(icon: ImageView, @ColorRes colorRes: Int) {
        ImageViewCompat.setImageTintList(
            icon,
            ColorStateList.valueOf(ContextCompat.getColor(icon.context, colorRes))
        )
    }
}
