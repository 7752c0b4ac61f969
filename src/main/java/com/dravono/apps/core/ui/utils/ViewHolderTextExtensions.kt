package com.dravono.apps.core.ui.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/** The context of the holder's view. */
fun RecyclerView.ViewHolder.getContext(): Context = itemView.context

/**
 * [text] in [textColor], with each mention in it (a word starting with @) in the colour
 * [mentionColorRes].
 */
fun formatText(
    text: String,
    context: Context,
    @ColorRes mentionColorRes: Int,
    @ColorInt textColor: Int
): CharSequence = SpannableString(text).apply {
    setSpan(ForegroundColorSpan(textColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    val mentionColor = ContextCompat.getColor(context, mentionColorRes)
    Regex("@\\S+").findAll(text).forEach { mention ->
        setSpan(ForegroundColorSpan(mentionColor), mention.range.first, mention.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
