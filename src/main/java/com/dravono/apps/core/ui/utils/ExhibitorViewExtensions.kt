package com.dravono.apps.core.ui.utils

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Button
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import theme.Coloring

/**
 * Rounds the view's corners by [radius] (in pixels) and clips its content to them. A radius of 0
 * keeps the outline the view already has (for example its background's) and only clips to it.
 */
fun View.applyCornerRadius(radius: Float) {
    if (radius > 0f) {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
    }
    clipToOutline = true
}

/** Colours a text button (such as "See all") with [color]. */
fun Button.applyButtonColoring(@ColorInt color: Int) = applyColor(color)

/** Colours a button with the coloring's button colour. */
fun Button.applyColoring(coloring: Coloring) = colorButton(coloring)

/** The text followed by [icon] tinted [iconColor], drawn inline with a space between them. */
fun CharSequence.withIcon(context: Context, @DrawableRes icon: Int, @ColorInt iconColor: Int): CharSequence =
    TextFormatter.withIcon(this, context, icon, iconColor, " ")
