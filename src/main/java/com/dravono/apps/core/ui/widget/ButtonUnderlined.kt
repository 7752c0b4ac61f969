/*
 * Draws an AppCompat button whose text is underlined, with every other behaviour left to the
 * parent class.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Underlined button
 */
class ButtonUnderlined @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * OR-ing keeps the paint flags the parent already set.
     */
    init {
        // Add underlining
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
