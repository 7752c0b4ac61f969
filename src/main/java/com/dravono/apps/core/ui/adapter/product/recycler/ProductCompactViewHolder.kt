/*
 * Binds one product into the compact row layout. The row shows the name, the first exhibitor as
 * the description, the image with a placeholder and a fallback, and a bookmark button styled from
 * the coloring. Card taps and bookmark taps go to ProductItemCallbacks, which
 * ProductItemRecyclerAdapter implements. The adapter picks this holder for the compact view type
 * when the simple card layout is off.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import databinding.ProductCompactBinding
import app.product.presentation.BookmarkButtonBinder
import app.product.presentation.ProductItem
import app.res.Drawables
import theme.Coloring
import app.ui.BaseViewHolder

class ProductCompactViewHolder private constructor(
    private val binding: ProductCompactBinding,
    private val callbacks: ProductItemCallbacks,
) : BaseViewHolder<ProductItem>(binding.root) {

    init {
        binding.image.clipToOutline = true
    }

    override fun bind(item: ProductItem, coloring: Coloring) {
        super.bind(item, coloring)

        binding.name.text = item.name
        binding.description.text = item.exhibitors.firstOrNull().takeIf { item.exhibitors.isNotEmpty() }
        binding.image.loadImage(item.image, Drawables.productPlaceholder, Drawables.productFallback)
        BookmarkButtonBinder.bindSparkBookmark(item.context.bookmark, binding.tagButton, coloring)
        itemView.setOnClickListener { callbacks.onProductClicked(item) }
        binding.tagButton.setOnClickListener {
            // Starts the animation only when the button is still unchecked at tap time, then
            // always reports the bookmark click.
            if (!binding.tagButton.isChecked) {
                binding.tagButton.playAnimation()
            }
            callbacks.onProductBookmarkClicked(item)
        }
    }

    companion object {
        operator fun invoke(parent: ViewGroup, callbacks: ProductItemCallbacks): ProductCompactViewHolder {
            val binding = ProductCompactBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ProductCompactViewHolder(binding, callbacks)
        }
    }
}
