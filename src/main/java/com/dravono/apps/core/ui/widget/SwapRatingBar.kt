/*
 * Rating bar that reports its current rating to a listener each time a touch ends with ACTION_UP.
 */
package com.dravono.apps.core.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatRatingBar
import app.res.StyleIds

// Implemented in order to retrieve touch events
class SwapRatingBar : AppCompatRatingBar {
    constructor(context: Context) : this(
        context,
        null
    )
    /**
     * Defaults to the app's rating bar style when no style attribute is given.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        StyleIds.swapRatingBarStyle
    )
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The superclass handles the touch first, so the rating read on ACTION_UP already reflects
        // where the finger lifted.
        val touchResult = super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            onRatingBarClickedListener?.onRatingBarClicked(rating)
        }
        // The superclass result is returned unchanged, so the listener never affects whether the
        // event is consumed.
        return touchResult
    }

    private var ratingBarClickListener: OnRatingBarClickedListener? = null
    var onRatingBarClickedListener: OnRatingBarClickedListener?
        get() = ratingBarClickListener
        set(listener) {
            ratingBarClickListener = listener
        }

    interface OnRatingBarClickedListener {
        fun onRatingBarClicked(rating: Float)
    }
}
