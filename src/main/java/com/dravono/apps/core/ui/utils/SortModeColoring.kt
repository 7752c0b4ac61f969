package com.dravono.apps.core.ui.utils

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import theme.Coloring

/** Colours a view and everything below it with [coloring]. */
fun applyViewColoring(view: View, coloring: Coloring) = ColoringUtils.applyTo(view, coloring)

/**
 * Puts [drawableRes] at the end of the text, tinted like the text, and sets the text colour: marks
 * the selected entry of a list of text buttons.
 */
fun TextView.setDrawablesWithColor(@DrawableRes drawableRes: Int, @ColorInt textColor: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableRes)?.mutate()?.apply { setTint(textColor) }
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    setTextColor(textColor)
}
