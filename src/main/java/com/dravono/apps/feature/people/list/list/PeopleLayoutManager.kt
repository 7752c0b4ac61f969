/*
 * A two-column grid that asks the people adapter, item by item, whether an item takes one column
 * or the full row.
 */
package com.dravono.apps.feature.people.list.list

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.dravono.apps.feature.people.list.list.adapter.PeopleRecyclerAdapter

internal class PeopleLayoutManager(context: Context, private val adapter: PeopleRecyclerAdapter) :
    GridLayoutManager(context, 2) {

    init {
        spanSizeLookup = PeopleSpanSizeLookup()
    }

    private inner class PeopleSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        private val fullWidthViewTypes = listOf(
            com.dravono.apps.feature.people.list.list.adapter.Header::class.java,
            com.dravono.apps.feature.people.list.list.adapter.PeopleHorizontalList::class.java
        )

        /**
         * An item takes one column only when grid mode is on and its exact class is neither Header
         * nor PeopleHorizontalList. With gridEnabled false, every item spans 2 and sits alone on
         * its row.
         */
        override fun getSpanSize(position: Int): Int {
            return if (adapter.gridEnabled && adapter.items[position].javaClass !in fullWidthViewTypes) {
                1
            } else {
                2
            }
        }
    }
}
