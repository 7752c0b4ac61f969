package com.dravono.apps.core.ui.utils

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * Sets the compound drawables of a text view; a null resource leaves that side empty.
 */
object TextViewBinder {

    fun bind(
        textView: TextView,
        @DrawableRes drawableTopRes: Int?,
        @DrawableRes drawableBottomRes: Int?,
        @DrawableRes textLeft: Int?,
        @DrawableRes textRight: Int?,
    ) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            textLeft ?: 0,
            drawableTopRes ?: 0,
            textRight ?: 0,
            drawableBottomRes ?: 0,
        )
    }

    /** Puts [start] before the text and clears the other sides. */
    fun setDrawables(textView: TextView, start: Drawable?) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, null, null)
    }
}
