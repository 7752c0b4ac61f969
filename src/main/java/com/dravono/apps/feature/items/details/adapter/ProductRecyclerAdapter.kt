/*
 * Renders the product details screen as one RecyclerView of mixed rows: loading shimmer, summary
 * header, description, linked exhibitors, a product-card section and custom-field sections. Each
 * list item type maps to a view type number, and that number picks which holder to create. Binding
 * casts the holder back by the item's type, so the three when blocks must stay in step. One
 * callbacks object serves every holder, and the items and coloring come from the base adapter.
 */
package com.dravono.apps.feature.items.details.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.adapter.customField.CustomFieldSectionViewHolder
import com.dravono.apps.core.ui.adapter.product.ProductCardViewHolder
import com.dravono.apps.core.ui.utils.inflate
import com.dravono.apps.feature.exhibitors.details.recycler.LinkedExhibitorsSectionViewHolder
import model.CustomFieldSectionItem
import model.LinkedExhibitorsItem
import model.LoadingItem
import model.ProductInfoItem
import model.ProductListItem
import model.ProductSummary
import model.SectionItem
import app.ui.BaseRecyclerAdapter
import app.ui.ShimmerViewHolder
import resources.LayoutResources

class ProductRecyclerAdapter(
    private val callbacks: Callbacks
) : BaseRecyclerAdapter<ProductListItem, RecyclerView.ViewHolder>() {

    /**
     * Combines every row holder's callbacks, so the single object passed to this adapter can be
     * handed to each holder.
     */
    interface Callbacks : SummaryViewHolder.Callbacks,
                          InfoViewHolder.Callbacks,
                          LinkedExhibitorsSectionViewHolder.Callbacks,
                          ProductCardViewHolder.Callbacks,
                          CustomFieldSectionViewHolder.Callbacks

    companion object {
        private const val TYPE_LOADING = -1
        private const val TYPE_SUMMARY = 0
        private const val TYPE_INFO = 1
        private const val TYPE_LINKED_EXHIBITORS = 2
        private const val TYPE_PRODUCT = 3
        private const val TYPE_SECTION = 4
    }

    /**
     * SectionItem, such as the similar-products section, is drawn as product cards, while
     * CustomFieldSectionItem uses the TYPE_SECTION holder.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is LoadingItem -> TYPE_LOADING
        is ProductSummary -> TYPE_SUMMARY
        is ProductInfoItem -> TYPE_INFO
        is LinkedExhibitorsItem -> TYPE_LINKED_EXHIBITORS
        is SectionItem -> TYPE_PRODUCT
        is CustomFieldSectionItem -> TYPE_SECTION
    }

    /**
     * Any view type not returned by getItemViewType ends in the exception below.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_LOADING -> ShimmerViewHolder(parent.inflate(LayoutResources.shimmerItem))
        TYPE_SUMMARY -> SummaryViewHolder.create(parent, callbacks)
        TYPE_INFO -> InfoViewHolder.create(parent, callbacks)
        TYPE_LINKED_EXHIBITORS -> LinkedExhibitorsSectionViewHolder.create(
            parent,
            callbacks,
            displaySeeMore = false,
            displayHeader = true
        )
        TYPE_PRODUCT -> ProductCardViewHolder.create(parent, callbacks, showHeaderCount = false)
        TYPE_SECTION -> CustomFieldSectionViewHolder.create(parent, callbacks)
        else -> throw IllegalArgumentException("Unknown viewType=$viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast matches the holder created for this item's view type; an item type mapped to a
        // different holder here would fail with a ClassCastException.
        when (val item = items[position]) {
            is LoadingItem -> (holder as ShimmerViewHolder).applyColoring(coloring)
            is ProductSummary -> (holder as SummaryViewHolder).bind(item, coloring)
            is ProductInfoItem -> (holder as InfoViewHolder).bind(item, coloring)
            is LinkedExhibitorsItem -> (holder as LinkedExhibitorsSectionViewHolder).bind(item.section, coloring)
            is SectionItem -> (holder as ProductCardViewHolder).bind(item.section, coloring)
            is CustomFieldSectionItem -> (holder as CustomFieldSectionViewHolder).bind(item.section, coloring)
        }
    }
}
