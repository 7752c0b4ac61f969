/*
 * A RecyclerView that ignores all touch input, including input to its children, unless
 * touchEnabled is true.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmOverloads

class NonTouchableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    var touchEnabled = false

    /**
     * The && short-circuits, so while touch is off the event is not sent to the children at all.
     * Returning false on the down event also stops the later events of that gesture from coming
     * here.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?) = touchEnabled && super.dispatchTouchEvent(ev)

    /**
     * This check is repeated so touches are also ignored if a touch event reaches the list's own
     * handler directly.
     */
    override fun onTouchEvent(e: MotionEvent?) = touchEnabled && super.onTouchEvent(e)
}
