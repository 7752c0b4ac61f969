/*
 * Feeds a RecyclerView from the inherited items list, turning each element into a loading shimmer,
 * a product holder or a sticky header. Two flags pick the product layout. useSimpleCardLayout is
 * fixed at construction and forces card holders, while showSimpleCards is switched at runtime and
 * chooses grid shimmers and compact rows. The adapter passes itself to every product holder as its
 * ProductItemCallbacks, so it can turn a plain product tap into a list-aware callback.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.getLayoutInflater
import databinding.ShimmerGridBinding
import databinding.ShimmerListBinding
import app.product.presentation.ProductItem
import app.product.presentation.ProductListType
import app.sticky.HeaderViewHolder
import app.sticky.StickyHeaderAdapter
import app.ui.ShimmerViewHolder

class ProductItemRecyclerAdapter(
    private val callbacks: Callbacks,
    private val useSimpleCardLayout: Boolean = false,
) : StickyHeaderAdapter<ProductListItem, RecyclerView.ViewHolder>(),
    ProductItemCallbacks {

    private var showSimpleCards = false

    override fun getItemViewType(position: Int): Int {
        // Placeholders and products change view type with showSimpleCards, so RecyclerView keeps
        // separate pools for the two looks; headers have a single type.
        return when (items[position]) {
            is ProductListItem.EmptyElement -> if (showSimpleCards) VIEW_TYPE_SHIMMER_GRID else VIEW_TYPE_SHIMMER
            is ProductListItem.ProductElement -> if (showSimpleCards) VIEW_TYPE_PRODUCT_COMPACT else VIEW_TYPE_PRODUCT
            is ProductListItem.Header -> VIEW_TYPE_HEADER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is ProductListItem.EmptyElement -> {
                (holder as ShimmerViewHolder).applyColoring(coloring)
            }

            is ProductListItem.ProductElement -> {
                // The holder class, not the view type, decides the bind call; a holder of any
                // other class is left unbound.
                when (holder) {
                    is ProductCardItemViewHolder -> holder.bind(item.product, coloring)
                    is ProductViewHolder -> holder.bind(item.product, coloring)
                    is ProductCompactViewHolder -> holder.bind(item.product, coloring)
                }
            }

            is ProductListItem.Header -> {
                (holder as HeaderViewHolder).bind(item, coloring)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SHIMMER, VIEW_TYPE_SHIMMER_GRID ->
                createShimmerHolder(viewType == VIEW_TYPE_SHIMMER_GRID, parent)

            VIEW_TYPE_PRODUCT, VIEW_TYPE_PRODUCT_COMPACT ->
                when {
                    // useSimpleCardLayout wins over the view type, so both product types get a
                    // simple card.
                    useSimpleCardLayout -> ProductCardItemViewHolder(parent, this, useSimpleCardLayout)
                    viewType == VIEW_TYPE_PRODUCT_COMPACT -> ProductCompactViewHolder(parent, this)
                    else -> ProductViewHolder.create(parent, this)
                }

            VIEW_TYPE_HEADER ->
                HeaderViewHolder.create(parent)

            else ->
                throw IllegalArgumentException("Unsupported viewType=$viewType")
        }
    }

    private fun createShimmerHolder(grid: Boolean, parent: ViewGroup): ShimmerViewHolder {
        return if (grid) {
            val binding = ShimmerGridBinding.inflate(parent.getLayoutInflater(), parent, false)
            ShimmerViewHolder(binding.root, binding.shimmer)
        } else {
            val binding = ShimmerListBinding.inflate(parent.getLayoutInflater(), parent, false)
            ShimmerViewHolder(binding.root, binding.shimmer)
        }
    }

    override fun onProductBookmarkClicked(product: ProductItem) {
        callbacks.onProductBookmarkClicked(product)
    }

    override fun onProductClicked(product: ProductItem) {
        // Headers and placeholders are dropped so the index counts products only: for items
        // Header, A, B, Header, C, a tap on C gives index 2 with allProducts A, B, C.
        val productList = items.filterIsInstance<ProductListItem.ProductElement>().map(ProductListItem.ProductElement::product)
        val index = productList.indexOf(product)
        // A product that is no longer in the list, compared by equality, is ignored and no
        // callback fires.
        if (index < 0) return
        callbacks.onProductFromListClicked(
            product = product,
            index = index,
            allProducts = productList,
            type = ProductListType.NORMAL
        )
    }

    fun setUseSimpleCards(value: Boolean) {
        // Rebinding everything only on a real change lets getItemViewType hand out the other view
        // types for all rows.
        if (showSimpleCards != value) {
            showSimpleCards = value
            notifyDataSetChanged()
        }
    }

    interface Callbacks : ProductListCallbacks

    private companion object {
        private const val VIEW_TYPE_SHIMMER = -2
        private const val VIEW_TYPE_SHIMMER_GRID = -3
        private const val VIEW_TYPE_PRODUCT = 0
        private const val VIEW_TYPE_PRODUCT_COMPACT = 1
        /**
         * The header type uses Int.MAX_VALUE to stay apart from the product and shimmer values.
         */
        private const val VIEW_TYPE_HEADER = Int.MAX_VALUE
    }
}
