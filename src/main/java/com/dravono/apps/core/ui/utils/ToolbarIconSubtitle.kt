/*
 * Sets the subtitle with an inline icon before it, or the plain title if the drawable is missing.
 */
package com.dravono.apps.core.ui.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

/**
 * Shows [title] as the subtitle, preceded by the icon [iconResId] drawn at the text size.
 */
fun Toolbar.setSubtitle(title: CharSequence, @DrawableRes iconResId: Int) {
    val icon = ContextCompat.getDrawable(context, iconResId)
    if (icon == null) {
        subtitle = title
        return
    }
    // Bounds of at least 1 px keep the icon drawable for drawables without an intrinsic size.
    icon.setBounds(0, 0, icon.intrinsicWidth.coerceAtLeast(1), icon.intrinsicHeight.coerceAtLeast(1))
    // The icon span replaces the no-break space at index 0; the plain space after it separates
    // icon and title.
    subtitle = SpannableStringBuilder("\u00A0 ").apply {
        setSpan(ImageSpan(icon, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        append(title)
    }
}
