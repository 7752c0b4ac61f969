package com.dravono.apps.core.ui.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The text drawn in the first of the colour resources [colorRes] (as is when none is given). */
fun String.toColoredText(context: Context, @ColorRes colorRes: IntArray): CharSequence {
    val color = colorRes.firstOrNull() ?: return this
    return SpannableString(this).apply {
        setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
