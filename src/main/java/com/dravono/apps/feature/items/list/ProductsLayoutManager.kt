/*
 * Two-column grid whose span per row depends on the adapter: in compact mode ordinary cards sit
 * two to a row, while the listed structural item types always fill the full width.
 */
package com.dravono.apps.feature.items.list

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.dravono.apps.feature.items.list.adapter.ProductListRecyclerAdapter

class ProductsLayoutManager(
    context: Context,
    private val adapter: ProductListRecyclerAdapter
) : GridLayoutManager(context, 2) {

    init {
        spanSizeLookup = SpanSizeLookup()
    }

    private inner class SpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

        // Item types that always take the full row width
        private val itemTypes = listOf(
            EmptyItem::class.java,
            HeaderItem::class.java,
            HorizontalProductList::class.java,
            CategoryList::class.java
        )

        override fun getSpanSize(position: Int): Int {
            // Matching is on exact class, so subclasses of the listed types are not matched; e.g.
            // compact on gives a product card 1 and a HeaderItem 2, and compact off gives every
            // item 2, making a single column.
            return if (adapter.isCompactLayout && !itemTypes.contains(adapter.items[position].javaClass)) {
                1
            } else {
                2
            }
        }
    }
}
