/*
 * Feeds a horizontal row of product cards, optionally followed by one see-more cell after the last
 * product. Positions 0 to items.size-1 are products and keep the base adapter's view type, which
 * onCreateViewHolder handles only as 0. Position items.size exists only while showSeeMore is true
 * and gets type 1. This adapter is the ProductItemCallbacks for every card: it forwards bookmark
 * taps and turns product taps into a list click carrying all products, the tapped index and
 * ProductListType.RECOMMENDED.
 */
package com.dravono.apps.feature.items.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.presentation.ProductItem
import app.product.presentation.ProductListType
import app.ui.BaseRecyclerAdapter
import com.dravono.apps.core.ui.adapter.product.recycler.ProductCardItemViewHolder
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemCallbacks
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListCallbacks
import com.dravono.apps.feature.items.list.SeeMoreViewHolder

class HorizontalListRecyclerAdapter(private val callbacks: Callbacks) :
    BaseRecyclerAdapter<ProductItem, RecyclerView.ViewHolder>(), ProductItemCallbacks {

    interface Callbacks: SeeMoreViewHolder.Callbacks, ProductListCallbacks

    private var showSeeMore = false

    override fun getItemCount(): Int {
        return if (showSeeMore) super.getItemCount() + 1 else super.getItemCount()
    }

    /**
     * With 5 products, positions 0–4 fall through to the base type and position 5, the extra cell,
     * gets 1; that position exists only when getItemCount added it.
     */
    override fun getItemViewType(position: Int): Int = if (position > items.size - 1) 1 else super.getItemViewType(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The see-more holder is bound with a fixed 0 and never reads items, since its position
        // lies past the last product.
        when (holder) {
            is SeeMoreViewHolder -> holder.bind(0, coloring)
            is ProductCardItemViewHolder -> holder.bind(items[position], coloring)
            else -> throw IllegalArgumentException("Unknown holder=$holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> ProductCardItemViewHolder(parent, this)
            1 -> SeeMoreViewHolder.create(parent, callbacks)
            else -> throw IllegalArgumentException("Unknown viewType=$viewType")
        }

    override fun onProductBookmarkClicked(product: ProductItem) {
        callbacks.onProductBookmarkClicked(product)
    }

    override fun onProductClicked(product: ProductItem) {
        // indexOf relies on ProductItem equality, so with duplicates the first match is reported;
        // a product no longer in items is ignored.
        val position = items.indexOf(product)
        if (position < 0) return
        callbacks.onProductFromListClicked(product, items, position, ProductListType.RECOMMENDED)
    }

    fun setShowSeeMore(showSeeMore: Boolean) {
        if (this.showSeeMore == showSeeMore) return
        // The flag changes before notifying, so itemCount already reflects the new state: showing
        // with 5 products inserts at 6-1=5, and hiding removes at the new count 5, the old last
        // position.
        this.showSeeMore = showSeeMore
        // The "see more" item is always the last one
        if (showSeeMore) notifyItemInserted(itemCount - 1) else notifyItemRemoved(itemCount)
    }
}
