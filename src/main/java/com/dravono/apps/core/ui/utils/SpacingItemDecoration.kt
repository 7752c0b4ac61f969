package com.dravono.apps.core.ui.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of [spacing] pixels between the cells of a grid; with [includeEdge] the outer edges get
 * the same gap. Rows for which [isFullSpan] is true take the whole width and get no column gaps.
 */
class SpacingItemDecoration(
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val isFullSpan: (position: Int) -> Boolean = { false },
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

        if (isFullSpan(position) || spanCount == 1) {
            if (includeEdge) {
                outRect.left = spacing
                outRect.right = spacing
            }
        } else {
            val column = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: (position % spanCount)
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
            } else {
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
            }
        }
        val inFirstRow = (parent.layoutManager as? GridLayoutManager)?.spanSizeLookup
            ?.getSpanGroupIndex(position, spanCount)?.let { it == 0 } ?: (position == 0)
        if (includeEdge || !inFirstRow) outRect.top = spacing
        if (includeEdge && position == state.itemCount - 1) outRect.bottom = spacing
    }
}
