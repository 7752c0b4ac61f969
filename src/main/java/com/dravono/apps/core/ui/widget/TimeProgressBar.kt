/*
 * Progress bar that maps the current time into a begin–end range on a 0–1000 scale. setTimeRange
 * checks the order of the two times, stores them and starts updateProgress. While the end is not
 * yet past, updateProgress reschedules itself every second, and each tick first reports
 * secondsLeft to the listener. The loop stops when the end is passed or when clear() has removed
 * the range before the next tick.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.graphics.ColorUtils
import com.dravono.apps.core.ui.utils.toColorStateList
import java.time.ZonedDateTime
import math.MathUtils
import app.res.TextAppearances
import theme.Coloring

/**
 * Progress bar that fills up between a start and an end time.
 */
class TimeProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressBar(context, attrs, TextAppearances.timeProgressBarStyle) {

    private var timeRange: Pair<ZonedDateTime, ZonedDateTime>? = null
    private val updateTick = Runnable { updateProgress() }
    var onStateChangedListener: OnEndReachedListener? = null

    val beginsAt: ZonedDateTime?
        get() = timeRange?.first

    val endsAt: ZonedDateTime?
        get() = timeRange?.second

    init {
        // 1000 steps give per-mille resolution.
        max = 1000
    }

    private fun updateProgress() {

        // A null range returns without rescheduling, which ends the loop after clear().
        val (beginsAt, endsAt) = timeRange ?: return

        val now = ZonedDateTime.now()
        onStateChangedListener?.let {
            // The final tick after the end also reports, with 0 seconds left.
            it.onUpdated(secondsLeft)
        }

        // Past the end the bar is full and no further tick is scheduled.
        if (now.isAfter(endsAt)) {
            progress = max
        } else if (now.isBefore(beginsAt)) {
            progress = 0
            scheduleUpdate()
        } else {
            val total = endsAt.toEpochSecond() - beginsAt.toEpochSecond()
            val current = now.toEpochSecond() - beginsAt.toEpochSecond()
            // Example: a 100 s range with 25 s elapsed gives 0.25 × 1000 = 250.
            progress = (1F * current / total * max).toInt()
            scheduleUpdate()
        }
    }

    private fun scheduleUpdate() {
        // Ticks once per second while the range has not ended; a pending tick is replaced, so one loop runs.
        removeCallbacks(updateTick)
        postDelayed(updateTick, 1000)
    }

    fun clear() {
        timeRange = null
    }

    fun applyColoring(coloring: Coloring) {
        val trackColor = ColorUtils.blendARGB(Color.WHITE, coloring.color, 0.4f)
        (progressDrawable as? LayerDrawable)?.apply {
            // Blend ratio 0.4 mixes 60% white with 40% of the coloring; only layer 1 of a layered
            // drawable is tinted.
            getDrawable(1)?.setTintList(trackColor.toColorStateList())
        }
    }

    fun setTimeRange(beginsAt: ZonedDateTime, endsAt: ZonedDateTime): Boolean {
        // Equal times are accepted; a reversed range returns false and keeps the previous range.
        if (beginsAt.isAfter(endsAt)) return false

        this.timeRange = Pair(beginsAt, endsAt)
        updateProgress()

        return true
    }

    fun interface OnEndReachedListener {
        fun onUpdated(secondsLeft: Long)
    }

    val secondsLeft: Long
        get() {
            // With no range the end counts as epoch 0, so the negative result is clamped to 0.
            val endTime = timeRange?.second?.toEpochSecond() ?: 0
            val now = ZonedDateTime.now().toEpochSecond()
            return MathUtils.atLeast(endTime - now, 0L)
        }
}
