package com.dravono.apps.core.ui.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Builds texts with inline icons, and count labels.
 */
object TextFormatter {

    /** [count] as a short label, e.g. 1.2K. */
    @JvmStatic
    fun format(count: Int, context: Context): String = count.formatCount()

    /** [prefix], [spacing], then [icon] tinted [color], then [suffix]. */
    @JvmStatic
    fun buildIconText(prefix: CharSequence, context: Context, @DrawableRes icon: Int, @ColorInt color: Int, suffix: CharSequence): CharSequence {
        val builder = SpannableStringBuilder(prefix)
        val drawable = ContextCompat.getDrawable(context, icon)?.mutate()
        if (drawable != null) {
            drawable.setTint(color)
            drawable.setBounds(0, 0, drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1))
            val start = builder.length
            builder.append("\u00A0")
            builder.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder.append(suffix)
    }

    /** [text] with a tinted [icon] before it, separated by [spacing]. */
    @JvmStatic
    fun withIcon(text: CharSequence, context: Context, @DrawableRes icon: Int, @ColorInt color: Int, spacing: CharSequence): CharSequence =
        buildIconText("", context, icon, color, SpannableStringBuilder(spacing).append(text))

    /** [text] after the [iconId] icon tinted [alignColor], e.g. the button's text colour. */
    @JvmStatic
    fun embedIcon(text: CharSequence, context: Context, @DrawableRes iconId: Int, @ColorInt alignColor: Int): CharSequence =
        withIcon(text, context, iconId, alignColor, " ")

    @JvmStatic
    fun prependIcon(text: CharSequence, context: Context, @DrawableRes icon: Int, @ColorInt color: Int, spacing: CharSequence = " "): CharSequence =
        withIcon(text, context, icon, color, spacing)
}
