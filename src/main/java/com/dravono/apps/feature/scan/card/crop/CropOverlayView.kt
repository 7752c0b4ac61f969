/*
 * Lets the user adjust a card's crop. The view copies the corner points it is given and draws them
 * as a closed outline with a dot at each one. While a finger drags, it moves the nearest corner.
 * getSortedCorners hands back copies in a fixed order, whatever order the corners were dragged in.
 */
package com.dravono.apps.feature.scan.card.crop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Draws the four corners of the card over its image, joined as a quad, and lets the user drag each
 * corner into place. Corners are in view coordinates.
 */
class CropOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val corners = mutableListOf<Point>()
    private var dragged: Point? = null
    /**
     * A touch counts only within 40 dp of a corner, which is 80 px at density 2.
     */
    private val touchRadius = 40f * resources.displayMetrics.density

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2f * resources.displayMetrics.density
    }
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    fun setCorners(points: List<Point>) {
        corners.clear()
        // Copies are stored, so dragging never moves the caller's Point objects.
        corners.addAll(points.map { Point(it) })
        invalidate()
    }

    /**
     * The corners ordered top-left, top-right, bottom-right, bottom-left: by their angle around
     * the quad's centre, starting from the top-left one.
     */
    fun getSortedCorners(): List<Point> {
        if (corners.size != 4) return corners.map { Point(it) }
        val cx = corners.sumOf { it.x } / 4.0
        val cy = corners.sumOf { it.y } / 4.0
        // Screen y grows downward, so rising atan2 angles run clockwise on screen. For corners
        // (0,0), (100,0), (100,60) and (0,60) around the centre (50,30), the angles are about
        // -2.6, -0.5, 0.5 and 2.6.
        val clockwise = corners.sortedBy { atan2(it.y - cy, it.x - cx) }
        // The corner with the smallest x + y is the top-left one and becomes the start of the
        // rotation.
        val start = clockwise.indices.minByOrNull { clockwise[it].x + clockwise[it].y } ?: 0
        return List(4) { Point(clockwise[(start + it) % 4]) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (corners.size != 4) return
        val sorted = getSortedCorners()
        val path = Path().apply {
            moveTo(sorted[0].x.toFloat(), sorted[0].y.toFloat())
            sorted.drop(1).forEach { lineTo(it.x.toFloat(), it.y.toFloat()) }
            close()
        }
        canvas.drawPath(path, linePaint)
        val radius = 8f * resources.displayMetrics.density
        sorted.forEach { canvas.drawCircle(it.x.toFloat(), it.y.toFloat(), radius, cornerPaint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearest corner is taken only if it lies within the touch radius. The
                // returned Point is the stored one, so moving it edits the corners list itself.
                dragged = corners.minByOrNull { hypot(it.x - event.x, it.y - event.y) }
                    ?.takeIf { hypot(it.x - event.x, it.y - event.y) <= touchRadius }
                // Returning false for a touch away from every corner lets the gesture go
                // elsewhere, since this view then receives none of its later events.
                return dragged != null
            }
            MotionEvent.ACTION_MOVE -> dragged?.let {
                // The dragged corner is kept inside the view bounds.
                it.set(event.x.toInt().coerceIn(0, width), event.y.toInt().coerceIn(0, height))
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val wasDragging = dragged != null
                dragged = null
                return wasDragging
            }
        }
        return super.onTouchEvent(event)
    }
}
