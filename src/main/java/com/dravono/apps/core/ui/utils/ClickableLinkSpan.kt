package com.dravono.apps.core.ui.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.annotation.ColorInt

/**
 * A clickable span drawn as a link in the given colours; the click itself is left to the subclass.
 */
abstract class ClickableLinkSpan(
    @ColorInt private val linkTextColor: Int,
    @ColorInt private val linkTextHighlightColor: Int,
    private val isUnderlineText: Boolean,
    private val isBoldText: Boolean,
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = linkTextColor
        ds.linkColor = linkTextHighlightColor
        ds.isUnderlineText = isUnderlineText
        ds.isFakeBoldText = isBoldText
    }
}
