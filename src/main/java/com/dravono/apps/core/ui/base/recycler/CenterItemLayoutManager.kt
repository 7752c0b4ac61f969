package com.dravono.apps.core.ui.base.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list whose items are all [itemWidth] wide, so the neighbours of the centred item
 * peek in at the sides.
 */
class CenterItemLayoutManager(
    context: Context,
    private val itemWidth: Int,
) : LinearLayoutManager(context, HORIZONTAL, false) {

    /** Items as wide as [maxOffset] on a display [displayWidth] wide, [itemSpacing] apart. */
    constructor(context: Context, displayWidth: Int, maxOffset: Int, itemSpacing: Int) :
        this(context, maxOffset.coerceIn(0, displayWidth - itemSpacing.coerceAtLeast(0)))

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        lp.width = itemWidth
        return true
    }

    companion object {
        /** Items as wide as [widthFraction] of the display. */
        fun create(context: Context, widthFraction: Float, itemSpacing: Int = 0): CenterItemLayoutManager {
            val displayWidth = context.resources.displayMetrics.widthPixels
            return CenterItemLayoutManager(context, displayWidth, (displayWidth * widthFraction).toInt(), itemSpacing)
        }
    }
}
