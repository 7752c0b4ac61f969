/*
 * Lays out exhibitor list items on a two-column grid. The span lookup reads the adapter's
 * gridLayout, borderless and items on every call.
 */
package com.dravono.apps.core.ui.adapter.exhibitor

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.exhibitor2.HeaderItem
import app.exhibitor2.ListItem

class ExhibitorsLayoutManager(
    context: Context,
    private val adapter: ExhibitorsListRecyclerAdapter,
) : GridLayoutManager(context, SPAN_COUNT) {
    
    companion object {
        private const val SPAN_COUNT = 2
    }

    private inner class ExhibitorSpanSizeLookup : SpanSizeLookup() {
        private val fullSpanTypes: List<Class<out ListItem>> = listOf(HeaderItem::class.java)

        /**
         * In grid or borderless mode, only items whose class is exactly HeaderItem take both
         * columns. For example, the items [header, A, B] give the header a full row, and A and B
         * share the next row.
         */
        override fun getSpanSize(position: Int): Int {
            return if (!adapter.gridLayout && !adapter.borderless) {
                // Outside grid and border-less grid mode every item spans the full width
                SPAN_COUNT
            } else if (fullSpanTypes.contains(adapter.items[position].javaClass)) {
                SPAN_COUNT
            } else {
                1
            }
        }
    }

    init {
        spanSizeLookup = ExhibitorSpanSizeLookup()
    }
}
