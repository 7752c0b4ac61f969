/*
 * Drives the main product list. Each ListItem becomes a product row, a category row, a horizontal
 * recommendations row, a sticky header, a loading placeholder or an empty placeholder.
 * getItemViewType maps each item class to a number and onCreateViewHolder maps that number back to
 * a holder, so the two when blocks must change together. Callbacks joins the category and
 * horizontal-list callbacks, so one object handles every nested row, while this adapter is itself
 * the ProductItemCallbacks for product rows.
 */
package com.dravono.apps.feature.items.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.presentation.ProductItem
import app.product.presentation.ProductListType
import app.res.R
import app.sticky.HeaderViewHolder
import app.sticky.StickyHeaderAdapter
import app.ui.ShimmerViewHolder
import com.dravono.apps.core.ui.adapter.product.recycler.ProductCardItemViewHolder
import com.dravono.apps.core.ui.adapter.product.recycler.ProductCompactViewHolder
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemCallbacks
import com.dravono.apps.core.ui.adapter.product.recycler.ProductViewHolder
import com.dravono.apps.core.ui.utils.inflate
import com.dravono.apps.feature.items.list.CategoryList
import com.dravono.apps.feature.items.list.EmptyItem
import com.dravono.apps.feature.items.list.HeaderItem
import com.dravono.apps.feature.items.list.HorizontalProductList
import com.dravono.apps.feature.items.list.ListItem
import com.dravono.apps.feature.items.list.LoadingItem
import com.dravono.apps.feature.items.list.ProductItem as ProductListItem

class ProductListRecyclerAdapter(private val callbacks: Callbacks, private val useSimpleCardLayout: Boolean = false) :
    StickyHeaderAdapter<ListItem, RecyclerView.ViewHolder>(), ProductItemCallbacks {

    /**
     * Product rows use view type 1 in the compact layout and 0 otherwise, so a switch creates
     * holders for the new layout. onBindViewHolder accepts all three product holder
     * types.
     */
    var isCompactLayout = false
        set(value) {
            // Assigning the same value does nothing. A real switch rebinds every position, so the
            // product view type and the compact or regular loading layout are both chosen again.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    interface Callbacks: CategoriesViewHolder.Callbacks, HorizontalListViewHolder.Callbacks

    /**
     * With useSimpleCardLayout set, every product row stays type 0 whatever isCompactLayout is.
     * The when has no else branch, so it must cover every ListItem subtype.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ProductListItem -> if (isCompactLayout && !useSimpleCardLayout) 1 else 0
        is CategoryList -> 2
        is HorizontalProductList -> 3
        is HeaderItem -> Int.MAX_VALUE
        is LoadingItem -> -2
        is EmptyItem -> -1
    }

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        // Any two horizontal lists count as the same item, so a new recommendations list updates
        // the existing row in place; all other pairs use the base comparison.
        return if (oldItem is HorizontalProductList && newItem is HorizontalProductList) true
        else super.areItemsTheSame(oldItem, newItem)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For product rows the holder's class, not the layout flags, decides which bind runs, and
        // a product row given any other holder is left unbound. Other rows cast their holder and
        // throw if it does not match. LoadingItem is matched by type and EmptyItem by equality.
        when (val item = items[position]) {
            is ProductListItem -> when (holder) {
                is ProductViewHolder -> holder.bind(item.product, coloring)
                is ProductCompactViewHolder -> holder.bind(item.product, coloring)
                is ProductCardItemViewHolder -> holder.bind(item.product, coloring)
            }
            is HeaderItem -> (holder as HeaderViewHolder).bind(item, coloring)
            is CategoryList -> (holder as CategoriesViewHolder).bind(item, coloring)
            is HorizontalProductList -> (holder as HorizontalListViewHolder).bind(item, coloring)
            is LoadingItem, EmptyItem -> (holder as ShimmerViewHolder).applyColoring(coloring)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Headers use Int.MAX_VALUE and placeholders use negative types, so none of them
            // collide with product, category and horizontal rows, which use 0 to 3.
            Int.MAX_VALUE -> HeaderViewHolder.create(parent)
            3 -> HorizontalListViewHolder.create(parent, callbacks)
            2 -> CategoriesViewHolder.create(parent, callbacks)
            1 -> ProductCompactViewHolder(parent, this)
            // Simple cards are checked first, matching getItemViewType, which returns 0 for every
            // product row when useSimpleCardLayout is set.
            0 -> when {
                useSimpleCardLayout -> ProductCardItemViewHolder(parent, this, useSimpleCardLayout)
                isCompactLayout -> ProductCompactViewHolder(parent, this)
                else -> ProductViewHolder.create(parent, this)
            }
            -1 -> ShimmerViewHolder(parent.inflate(R.layout.item_product_list_empty))
            -2 -> ShimmerViewHolder(parent.inflate(if (isCompactLayout) R.layout.item_product_compact_loading else R.layout.item_product_loading))
            else -> throw IllegalArgumentException("Unsupported viewType=$viewType")
        }

    override fun onProductBookmarkClicked(product: ProductItem) {
        callbacks.onProductBookmarkClicked(product)
    }

    override fun onProductClicked(product: ProductItem) {
        // Only product rows are collected, so the position sent is the index among products, not
        // among all rows: with a header at 0 and products at 1 and 2, tapping the second product
        // reports 1.
        val items = items.filterIsInstance<ProductListItem>().map { item -> item.product }
        val position = items.indexOf(product)
        if (position < 0) return
        callbacks.onProductFromListClicked(product, items, position, ProductListType.NORMAL)
    }
}
