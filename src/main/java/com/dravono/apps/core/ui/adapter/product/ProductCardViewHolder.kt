/*
 * Shows one product section as a titled card holding an inner vertical list of products and a
 * see-more button. The holder builds its own ProductItemRecyclerAdapter once, and each bind hands
 * it the section's products wrapped as list elements, along with the current coloring. Callbacks
 * extends the adapter's callbacks, so the same object receives product taps from the inner list
 * and see-more taps from this card.
 */
package com.dravono.apps.core.ui.adapter.product

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemRecyclerAdapter
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListItem
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.formatCount
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.tint
import databinding.ButtonListBinding
import products.ProductSection
import theme.Coloring
import app.ui.BaseViewHolder

class ProductCardViewHolder private constructor(
    private val binding: ButtonListBinding,
    private val callbacks: Callbacks,
    private val showHeaderCount: Boolean,
) : BaseViewHolder<ProductSection>(binding.root) {

    private val adapter = ProductItemRecyclerAdapter(callbacks)

    init {
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(context)
        (binding.list.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
    }

    override fun bind(item: ProductSection, coloring: Coloring) {
        super.bind(item, coloring)

        adapter.setItems(item.products.map { ProductListItem.ProductElement(it) })
        // With showHeaderCount on, the header gets a space and the formatted totalCount in
        // parentheses appended, so a header "Tools" becomes "Tools (" plus the count plus ")".
        // Otherwise the header is shown alone.
        binding.title.text = if (showHeaderCount) {
            item.header + " (${formatCount(item.totalCount, context)})"
        } else {
            item.header
        }

        binding.seeMoreButton.isVisible = item.hasMore
        // The listener is replaced on every bind, so a recycled card reports the section it shows
        // now.
        binding.seeMoreButton.setOnClickListener { callbacks.onSeeMoreProductsClicked(item) }

        adapter.setColoring(coloring)
        binding.seeMoreButton.tint(coloring.primaryColor)
    }

    interface Callbacks : ProductItemRecyclerAdapter.Callbacks {

        fun onSeeMoreProductsClicked(products: ProductSection)
    }

    companion object {

        fun create(parent: ViewGroup, callbacks: Callbacks, showHeaderCount: Boolean) = ProductCardViewHolder(
            binding = ButtonListBinding.inflate(parent.getLayoutInflater(), parent, false),
            callbacks = callbacks,
            showHeaderCount = showHeaderCount,
        )
    }
}
