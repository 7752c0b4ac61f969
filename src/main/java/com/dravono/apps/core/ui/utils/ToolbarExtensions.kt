package com.dravono.apps.core.ui.utils

import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import theme.Coloring

/** Tints the navigation icon, the overflow icon and the title of this toolbar. */
fun Toolbar.applyToolbarColoring(coloring: Coloring) {
    navigationIcon?.setTint(coloring.textColor)
    overflowIcon?.setTint(coloring.textColor)
    setTitleTextColor(coloring.textColor)
    setSubtitleTextColor(coloring.textColor)
}

/** Shows [subtitle] under the title, in [color] when one is given. */
fun Toolbar.applySubtitle(subtitle: CharSequence, @ColorInt color: Int? = null) {
    this.subtitle = subtitle
    color?.let(::setSubtitleTextColor)
}

fun Toolbar.setToolbarSubtitle(subtitle: CharSequence, @ColorInt color: Int? = null) = applySubtitle(subtitle, color)

fun Toolbar.setToolbarSubtitle(subtitle: CharSequence, coloring: Coloring) = applySubtitle(subtitle, coloring.textColor)

@JvmName("setToolbarSubtitleOf")
fun setToolbarSubtitle(toolbar: Toolbar, subtitle: CharSequence, @ColorInt color: Int? = null) =
    toolbar.applySubtitle(subtitle, color)

/** Shows [title] as this toolbar's title. */
fun Toolbar.setToolbarTitle(title: CharSequence) {
    this.title = title
}

/** Shows [subtitle] under the title in [color]. */
fun Toolbar.formattedSubtitle(subtitle: CharSequence, @ColorInt color: Int) = applySubtitle(subtitle, color)
