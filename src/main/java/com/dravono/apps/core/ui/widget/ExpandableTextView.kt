/*
 * Animates a text view between a line-limited collapsed height and its full text height by feeding
 * setHeight from a ValueAnimator. expand measures the view twice, once at the current line limit
 * and once with no limit, and animates between the two heights. collapse animates back to the
 * collapsed height stored by the last expand. The expanded and animating flags are shared by both
 * paths: a call made in the wrong state or during an animation returns false and does nothing.
 * Listeners hear of each accepted change when it starts, before the animation runs.
 */
package com.dravono.apps.core.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

class ExpandableTextView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyle: Int = 0) : SwapTextView(context, attrs, defStyle) {

    interface OnExpandListener {
        fun onCollapse(view: ExpandableTextView)
        fun onExpand(view: ExpandableTextView)
    }

    /**
     * A null interpolator gives the animators linear timing.
     */
    var expandInterpolator: TimeInterpolator? = AccelerateDecelerateInterpolator()
    var collapseInterpolator: TimeInterpolator? = AccelerateDecelerateInterpolator()
    /**
     * This is set after the superclass constructor has run, so it holds whatever line limit that
     * constructor applied. A negative value turns expand and collapse off.
     */
    private var initialMaxLines = maxLines

    private var animationDuration = 300L

    private var animating = false
    private var expanded = false
    /**
     * Despite its name, this holds the collapsed height measured at the start of expand. collapse
     * animates back to it.
     */
    private var fullHeight = 0
    private val listeners = ArrayList<OnExpandListener>()

    fun isExpanded() = expanded
    fun toggle() = if (expanded) collapse() else expand()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no initial lines the collapsed view takes no height at all
        val passedHeight =
            if (initialMaxLines == 0 && !expanded && !animating)
                // This is not applied while animating, so the animator's heights are honoured in
                // both directions.
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
            else
                heightMeasureSpec

        super.onMeasure(widthMeasureSpec, passedHeight)
    }

    fun setAnimationDuration(animationDuration: Long) {
        this.animationDuration = animationDuration
    }

    fun setInitialMaxLines(initialMaxLines: Int) {
        this.initialMaxLines = initialMaxLines
        maxLines = initialMaxLines
    }

    fun setInterpolator(interpolator: TimeInterpolator) {
        this.expandInterpolator = interpolator
        this.collapseInterpolator = interpolator
    }

    fun addOnExpandListener(onExpandListener: OnExpandListener) {
        listeners.add(onExpandListener)
    }

    fun collapse(): Boolean {
        if (!expanded || animating || initialMaxLines < 0) {
            return false
        }

        notifyCollapse()

        // This is the current on-screen height, which is the expanded height when collapse follows
        // a finished expand.
        val startHeight = measuredHeight
        this.animating = true
        val valueAnimator = ValueAnimator.ofInt(startHeight, fullHeight)
        valueAnimator.addUpdateListener { animation -> applyCollapseHeight(animation) }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                expanded = false
                animating = false
                // The line limit is restored only at the end, which keeps every line drawn while
                // the height shrinks.
                maxLines = initialMaxLines
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this@ExpandableTextView.layoutParams = layoutParams
            }
        })
        valueAnimator.interpolator = collapseInterpolator
        valueAnimator.duration = animationDuration
        valueAnimator.start()

        return true
    }

    fun expand(): Boolean {
        if (expanded || animating || initialMaxLines < 0) {
            return false
        }

        notifyExpand()

        // The view is measured at its exact current width with unbounded height, so the result is
        // the height that the collapsed line limit needs.
        measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        fullHeight = measuredHeight
        this.animating = true
        // The line limit is lifted before the second measure, so that measure reports the full
        // text height, for example the height of 10 lines against 3 collapsed.
        maxLines = Int.MAX_VALUE

        this.measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val targetHeight = measuredHeight

        val valueAnimator = ValueAnimator.ofInt(fullHeight, targetHeight)
        valueAnimator.addUpdateListener { animation -> applyExpandHeight(animation) }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // setHeight fixes both the minimum and maximum height, so these are loosened to
                // let the view follow later text changes once expanded.
                maxHeight = Integer.MAX_VALUE
                minHeight = 0
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this@ExpandableTextView.layoutParams = layoutParams
                expanded = true
                animating = false
            }
        })
        valueAnimator.interpolator = expandInterpolator
        valueAnimator.duration = animationDuration
        valueAnimator.start()

        return true
    }

    fun isTextTruncated(): Boolean {
        // Before any layout exists, the text is reported as not truncated.
        layout ?: return false

        val lineStart = layout.getLineStart(0)
        val lineEnd = layout.getLineEnd(lineCount - 1)
        val text = text.toString().substring(lineStart, lineEnd)
        // This is true when the laid-out range differs from the full text or when more lines exist
        // than the collapsed limit, for example 5 lines against a limit of 3.
        return text != getText().toString() || lineCount > initialMaxLines
    }

    private fun notifyCollapse() {
        for (onExpandListener in listeners) {
            onExpandListener.onCollapse(this)
        }
    }

    private fun notifyExpand() {
        for (onExpandListener in listeners) {
            onExpandListener.onExpand(this)
        }
    }

    private fun applyCollapseHeight(animation: ValueAnimator) {
        val height = animation.animatedValue as Int
        setHeight(height)
    }

    private fun applyExpandHeight(animation: ValueAnimator) {
        setHeight(animation.animatedValue as Int)
    }

}
