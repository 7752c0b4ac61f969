/*
 * A ViewPager whose swipe paging is off unless pagingEnabled is set. Both touch hooks pass events
 * to ViewPager only when paging is on, and otherwise report them as not handled.
 */
package com.dravono.apps.core.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import kotlin.jvm.JvmOverloads

class NonSwipeableViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    ViewPager(context, attrs) {

    /**
     * Paging is off by default, so a new pager ignores swipes until this is set to true. Pages can
     * still be changed with setCurrentItem.
     */
    var pagingEnabled = false

    /**
     * Returning false means the pager never takes touches away from its children, so buttons
     * inside a page keep working.
     */
    override fun onInterceptTouchEvent(event: MotionEvent) =
        if (this.pagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }

    /**
     * With paging off the pager does not consume the gesture, and it passes back to its parents.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent) =
        if (this.pagingEnabled) {
            super.onTouchEvent(event)
        } else {
            false
        }
}
