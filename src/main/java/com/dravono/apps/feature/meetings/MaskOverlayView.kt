/*
 * Paints an overlay colour over its whole area and cuts transparent rounded holes where chosen
 * views sit, so only those views show through. Callers pass ViewInfo entries to focusOnViews. Each
 * target's screen position is moved into this view's coordinates, shrunk by its padding and stored
 * as a mask rectangle. Setting the list schedules a redraw, and the view then fades in. clearMasks
 * removes every hole and fades in, and hide fades out.
 */
package com.dravono.apps.feature.meetings

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dravono.apps.core.ui.utils.fadeIn
import com.dravono.apps.core.ui.utils.fadeOut
import meetingres.MeetingDimens
import meetingres.MeetingElevations

class MaskOverlayView : View {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  private val overlayColor = ContextCompat.getColor(context, MeetingDimens.overlayBackground)

  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    // CLEAR erases pixels to transparent rather than painting a colour, which is what turns each
    // rounded rectangle into a hole.
    xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
  }

  init {
    elevation = resources.getDimension(MeetingElevations.overlayElevation)
    // CLEAR only yields transparency inside an offscreen layer. Without this hardware layer the
    // cut areas can render black instead of showing the views beneath.
    setLayerType(LAYER_TYPE_HARDWARE, null)
  }

  private class MaskRectangle(val rectangle: RectF, val radiusInPx: Float)

  private var maskRectangles: List<MaskRectangle> = emptyList()
    set(value) {
      field = value
      /**
       * postInvalidate can be called off the UI thread; onDraw then picks up the new list.
       */
      postInvalidate()
    }

  class ViewInfo(
    val view: View,
    val horizontalPaddingInPx: Int,
    val verticalPaddingInPx: Int,
    val cornerRadiusInPx: Int
  )

  fun hide() {
    fadeOut()
  }

  fun clearMasks() {
    maskRectangles = emptyList()
    fadeIn(duration = 200)
  }

  fun focusOnView(viewsToFocusOn: ViewInfo) {
    focusOnViews(listOf(viewsToFocusOn))
  }

  fun focusOnViews(viewsInfoToFocusOn: List<ViewInfo>) {
    // compute this view's coordinates in the screen basis
    val destination = IntArray(2).apply { getLocationOnScreen(this) }
    // Each call replaces all earlier holes rather than adding to them; an empty list leaves the
    // overlay solid.
    maskRectangles = viewsInfoToFocusOn.map { viewInfoToFocusOn ->
      MaskRectangle(
        computeMaskRect(
          viewInfoToFocusOn.view,
          destination[0],
          destination[1],
          viewInfoToFocusOn.horizontalPaddingInPx,
          viewInfoToFocusOn.verticalPaddingInPx
        ),
        viewInfoToFocusOn.cornerRadiusInPx.toFloat()
      )
    }
    fadeIn(duration = 200)
  }

  private fun computeMaskRect(
    viewToFocusOn: View,
    currentViewShiftX: Int,
    currentViewShiftY: Int,
    horizontalPadding: Int,
    verticalPadding: Int
  ):
    RectF {
    // first we need to compute the destination coordinates in the screen basis
    val location = IntArray(2).apply { viewToFocusOn.getLocationOnScreen(this) }

    // compute the padding we need to apply to focus on the element
    val localWidth = viewToFocusOn.width - horizontalPadding * 2
    val localHeight = viewToFocusOn.height - verticalPadding * 2

    // Worked example: take a 200×100 target at screen (300, 500), this overlay at (0, 80) and
    // paddings 10 and 5. That gives width 180, height 90, left 300−0+10 = 310 and top 500−80+5 =
    // 425, so the rectangle is (310, 425, 490, 515).
    val left = (location[0] - currentViewShiftX + horizontalPadding).toFloat()
    val top = (location[1] - currentViewShiftY + verticalPadding).toFloat()

    return RectF(left, top, left + localWidth, top + localHeight)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // The colour must be drawn first so the later CLEAR rectangles cut through it; in the reverse
    // order no holes would appear.
    canvas.drawColor(overlayColor)
    maskRectangles.forEach {
      canvas.drawRoundRect(it.rectangle, it.radiusInPx, it.radiusInPx, paint)
    }
  }

  private companion object;
}
