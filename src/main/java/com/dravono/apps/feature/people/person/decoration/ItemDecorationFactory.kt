/*
 * Creates a divider decoration that reserves space under every row and paints a filled band of the
 * given colour and height there.
 */
package com.dravono.apps.feature.people.person.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Builds the divider decoration drawn below each row of the profile list. */
class ItemDecorationFactory {

    fun create(params: DecorationParams): RecyclerView.ItemDecoration = DividerDecoration(params)

    private class DividerDecoration(private val params: DecorationParams) : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply { color = params.color }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the bottom offset is set, truncated to whole pixels: a height of 1.5 reserves 1
            // px.
            outRect.bottom = params.height.toInt()
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                // The band starts at the row view's bottom edge, inside the space reserved by the
                // offset.
                val top = child.bottom.toFloat()
                c.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + params.height, paint)
            }
        }
    }
}
