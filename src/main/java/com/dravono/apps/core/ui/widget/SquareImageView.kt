package com.dravono.apps.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A subclass of [AppCompatImageView] to keep the image aspect ratio. This means it will always be a square.
 */
class SquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(
    context,
    attrs,
    defStyleAttr
) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed as the height spec, and the height is then forced to the
        // measured width. For example, a 120 px width gives a 120x120 view whatever height was
        // offered.
        super.onMeasure(
            widthMeasureSpec,
            widthMeasureSpec
        ) // We want a square, let's force the height to be the same as the width
        val width = this.measuredWidth
        setMeasuredDimension(width, width)
    }
}
