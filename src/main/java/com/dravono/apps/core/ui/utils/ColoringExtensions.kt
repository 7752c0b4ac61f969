package com.dravono.apps.core.ui.utils

import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import theme.Coloring

/** The refresh spinner in the screen's colours. */
fun SwipeRefreshLayout.applyColoring(coloring: Coloring) {
    setColorSchemeColors(coloring.primaryColor, coloring.accentColor)
}

fun tintListOf(@ColorInt color: Int): ColorStateList = ColorStateList.valueOf(color)

/** Gives this view [color]: buttons and icons are tinted, texts coloured. */
fun View.applyColor(@ColorInt color: Int) {
    when (this) {
        is CompoundButton -> buttonTintList = ColorStateList.valueOf(color)
        is Button -> backgroundTintList = ColorStateList.valueOf(color)
        is TextView -> setTextColor(color)
        is ImageView -> imageTintList = ColorStateList.valueOf(color)
        is ProgressBar -> progressTintList = ColorStateList.valueOf(color)
        else -> backgroundTintList = ColorStateList.valueOf(color)
    }
}

fun View.tint(@ColorInt color: Int) = applyColor(color)

/** Tints this view with the primary colour of [coloring]. */
fun View.tint(coloring: Coloring) = applyColor(coloring.primaryColor)

fun View.applyTint(@ColorInt color: Int) = applyColor(color)

/** Tints this view with the primary colour of [coloring]. */
fun View.applyTint(coloring: Coloring) = applyColor(coloring.primaryColor)

fun View.colorize(coloring: Coloring) = applyColor(coloring.primaryColor)

fun View.colorize(@ColorInt color: Int) = applyColor(color)

fun Button.colorButton(coloring: Coloring) {
    backgroundTintList = ColorStateList.valueOf(coloring.primaryColor)
}

fun EditText.applyColoring(coloring: Coloring) {
    backgroundTintList = ColorStateList.valueOf(coloring.primaryColor)
    highlightColor = coloring.primaryColor.withAlpha(80)
}

/** The same as [EditText.applyColoring]. */
@JvmName("applyColoringToEditText")
fun applyColoring(editText: EditText, coloring: Coloring) = editText.applyColoring(coloring)

fun applyColoring(button: Button, coloring: Coloring) = button.colorButton(coloring)

/** Colours every view of this group by its kind (see [ColoringUtils.applyColoring]). */
fun ViewGroup.applyColoring(coloring: Coloring) = ColoringUtils.applyColoring(this, coloring)

/** Tints the stars of this rating bar (see [ColoringUtils.applyColoring]). */
fun android.widget.RatingBar.applyColoring(coloring: Coloring) = ColoringUtils.applyColoring(this, coloring)
