package com.dravono.apps.core.ui.utils

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

/** Sets the text; hides the view (GONE) when there is none. */
fun TextView.bindText(text: CharSequence?) = setTextOrGone(text)

/** The text of [textRes], or hidden when there is none. */
fun TextView.bindText(@StringRes textRes: Int?) = setTextOrGone(textRes?.let { context.getString(it) })

fun TextView.bindOptionalText(text: CharSequence?) = setTextOrGone(text)

fun TextView.setTextRes(@StringRes textRes: Int?) {
    if (textRes == null || textRes == 0) setTextOrGone(null) else setTextOrGone(context.getText(textRes))
}

/** Puts [icon] at the start of the text, in the text's own colour. */
fun TextView.setStartIcon(@DrawableRes icon: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    TextViewCompat.setCompoundDrawableTintList(this, textColors)
}

fun TextView.tintCompoundDrawables(@ColorInt color: Int) {
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
}

/** Colours the text with [textColorRes] and its icons with [iconColorRes]: colour or attribute ids. */
fun TextView.setTextColors(textColorRes: Int, iconColorRes: Int) {
    setTextColor(context.resolveColor(textColorRes))
    tintCompoundDrawables(context.resolveColor(iconColorRes))
}

/** Fades the old text out and the new one in over [duration] ms; nothing happens if unchanged. */
fun TextView.animateText(text: CharSequence, duration: Long = 300L) {
    if (this.text.toString() == text.toString()) return
    val half = duration / 2
    animate().cancel()
    animate().alpha(0f).setDuration(half).withEndAction {
        this.text = text
        animate().alpha(1f).setDuration(half).start()
    }.start()
}

fun TextView.animateText(text: CharSequence, duration: Int) = animateText(text, duration.toLong())

/**
 * The text followed by [icon], drawn inline at the text size, with [spacing] between them.
 */
fun CharSequence.withIcon(context: Context, @DrawableRes icon: Int, spacing: String = " "): CharSequence {
    val drawable = ContextCompat.getDrawable(context, icon) ?: return this
    return SpannableStringBuilder(this).append(spacing).appendIcon(drawable)
}

/** [source] after the [drawable] icon tinted [drawableColor], with a space between them. */
fun withIcon(source: CharSequence, context: Context, @DrawableRes drawable: Int, @androidx.annotation.ColorInt drawableColor: Int): CharSequence =
    TextFormatter.withIcon(source, context, drawable, drawableColor, " ")

/** The same as [withIcon]. */
fun CharSequence.format(context: Context, @DrawableRes icon: Int, spaceString: String = " "): CharSequence =
    withIcon(context, icon, spaceString)

private fun SpannableStringBuilder.appendIcon(drawable: Drawable): SpannableStringBuilder {
    val size = drawable.intrinsicHeight.coerceAtLeast(1)
    drawable.setBounds(0, 0, drawable.intrinsicWidth.coerceAtLeast(1), size)
    val start = length
    append("\u00A0")
    setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun drawable(context: Context, @DrawableRes res: Int): Drawable? = ContextCompat.getDrawable(context, res)

fun View.setUnderlineColor(@ColorInt color: Int) {
    (this as? TextView)?.let { TextViewCompat.setCompoundDrawableTintList(it, ColorStateList.valueOf(color)) }
    backgroundTintList = ColorStateList.valueOf(color)
}
