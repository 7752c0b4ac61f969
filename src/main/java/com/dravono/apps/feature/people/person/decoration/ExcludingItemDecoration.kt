/*
 * Wraps another item decoration so that it only reaches rows whose view type passes the filter.
 * Offsets are asked for row by row, so an excluded row simply gets an empty rect. Drawing covers
 * the whole list in one call, so the wrapped decoration draws everywhere, and a clip removes the
 * strip below each excluded row.
 */
package com.dravono.apps.feature.people.person.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Applies [decoration] only to the rows whose view type passes [filter]; the other rows get
 * neither offsets nor drawing.
 */
class ExcludingItemDecoration(
    private val decoration: RecyclerView.ItemDecoration,
    private val filter: (Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    private fun includes(view: View, parent: RecyclerView): Boolean {
        // A null holder counts as excluded.
        val holder = parent.getChildViewHolder(view) ?: return false
        return filter(holder.itemViewType)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (includes(view, parent)) {
            decoration.getItemOffsets(outRect, view, parent, state)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The clips added in the loop are undone by restoring to this count, so they do not carry
        // into later drawing on the same canvas.
        val saved = c.save()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!includes(child, parent)) {
                c.clipOutRectCompat(child)
            }
        }
        decoration.onDraw(c, parent, state)
        c.restoreToCount(saved)
    }

    private fun Canvas.clipOutRectCompat(child: View) {
        val parent = child.parent as? ViewGroup
        val next: View? = parent?.getChildAt(parent.indexOfChild(child) + 1)
        // The cut reaches one row height below the row but stops at the next row's bottom. A 100
        // px row ending at 300, with the next row ending at 350, clips 300 to 350; for the last
        // row the next view is null and the limit is 400.
        val bottom = minOf(child.bottom + child.height, next?.bottom ?: Int.MAX_VALUE)
        @Suppress("DEPRECATION")
        clipRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), bottom.toFloat(), android.graphics.Region.Op.DIFFERENCE)
    }
}
