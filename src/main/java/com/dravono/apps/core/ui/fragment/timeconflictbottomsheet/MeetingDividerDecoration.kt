/*
 * Adds spacing between RecyclerView rows and paints a colored vertical strip along the left edge
 * of each visible row. getItemOffsets reserves a gap under every row but the last. onDraw then
 * paints beneath the rows, so the strips sit behind row content.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

class MeetingDividerDecoration(
    private val marginBottomInPx: Int,
    private val dividerHeightInPx: Int,
    @ColorInt dividerColorInPx: Int
) : RecyclerView.ItemDecoration() {

    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = dividerColorInPx
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0

        // Add bottom margin to all items except the last one
        if (position < itemCount - 1) {
            // With three items, positions 0 and 1 get the bottom gap and position 2 gets none;
            // other rows keep the zeroed rect RecyclerView passes in.
            outRect.set(0, 0, 0, marginBottomInPx)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount

        // Only attached children are walked, so strips are painted just for rows currently laid
        // out.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            val left = child.left + params.leftMargin
            val top = child.top - params.topMargin
            val bottom = child.bottom + params.bottomMargin
            // The strip's width comes from dividerHeightInPx, and its vertical extent spans the
            // row plus its top and bottom margins.
            val right = left + dividerHeightInPx

            canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), dividerPaint)
        }
    }
}
