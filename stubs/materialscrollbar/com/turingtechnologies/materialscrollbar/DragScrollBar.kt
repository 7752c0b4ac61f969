// Stand-in for com.turingtechnologies.materialscrollbar.DragScrollBar (library MaterialScrollBar, not
// served here), with the members the contacts screen calls. A thin bar at the right edge: its handle
// follows the scroll position of the RecyclerView it is given, and dragging the handle (or touching
// the bar) scrolls that RecyclerView to the matching item. While dragging, the indicator set with
// setIndicator (if any) is shown.
package com.turingtechnologies.materialscrollbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DragScrollBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val handleRect = RectF()
    private val handleHeight = 48 * density
    private val handleWidth = 6 * density

    private var recyclerView: RecyclerView? = null
    private var indicator: CustomIndicator? = null
    private var hidden = false
    private var dragging = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = invalidate()
    }

    fun setRecyclerView(recyclerView: RecyclerView): DragScrollBar {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        invalidate()
        return this
    }

    fun setHandleColor(@ColorInt color: Int): DragScrollBar {
        handlePaint.color = color
        invalidate()
        return this
    }

    /**
     * The indicator is put in the bar's parent (a FrameLayout), at its end, left of the bar when
     * [addSpaceSide] is true, and follows the handle while dragging.
     */
    fun setIndicator(indicator: CustomIndicator, addSpaceSide: Boolean): DragScrollBar {
        this.indicator = indicator
        indicator.visibility = GONE
        if (indicator.parent == null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP
            )
            if (addSpaceSide) params.marginEnd = (24 * density).toInt()
            (parent as? FrameLayout)?.addView(indicator, params)
        }
        return this
    }

    fun setScrollBarHidden(hide: Boolean): DragScrollBar {
        hidden = hide
        visibility = if (hide) INVISIBLE else VISIBLE
        return this
    }

    private fun scrollFraction(): Float {
        val rv = recyclerView ?: return 0f
        val range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent()
        if (range <= 0) return 0f
        return (rv.computeVerticalScrollOffset().toFloat() / range).coerceIn(0f, 1f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (hidden || recyclerView == null) return
        val top = scrollFraction() * (height - handleHeight).coerceAtLeast(0f)
        handleRect.set(width - handleWidth, top, width.toFloat(), top + handleHeight)
        canvas.drawRoundRect(handleRect, handleWidth / 2, handleWidth / 2, handlePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rv = recyclerView ?: return false
        if (hidden) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only touches on the bar's strip at the right edge start a drag.
                if (event.x < width - 4 * handleWidth) return false
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
                scrollTo(rv, event.y)
            }
            MotionEvent.ACTION_MOVE -> if (dragging) scrollTo(rv, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                indicator?.visibility = GONE
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return dragging
    }

    private fun scrollTo(rv: RecyclerView, y: Float) {
        val count = rv.adapter?.itemCount ?: 0
        if (count == 0) return
        val fraction = ((y - handleHeight / 2) / (height - handleHeight).coerceAtLeast(1f)).coerceIn(0f, 1f)
        val position = (fraction * (count - 1)).toInt()
        val layoutManager = rv.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(position, 0)
        } else {
            rv.scrollToPosition(position)
        }
        indicator?.let {
            val adapter = rv.adapter
            if (adapter is ICustomAdapter) {
                it.text = adapter.getCustomStringForElement(position)
                it.translationY = top + (y - handleHeight / 2).coerceIn(0f, (height - handleHeight).coerceAtLeast(0f))
                it.visibility = VISIBLE
            }
        }
        invalidate()
    }
}
