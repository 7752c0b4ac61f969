/*
 * Binds one product row, showing its name, first exhibitor, image and bookmark state, and sends
 * row taps and bookmark taps to the supplied callbacks. Instances come only from create. create
 * inflates the row layout without attaching it to the parent, so the RecyclerView can attach it
 * itself.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.ProductItemBinding
import theme.Coloring
import app.product.presentation.BookmarkButtonBinder
import app.product.presentation.ProductItem
import app.res.Drawables
import app.ui.BaseViewHolder
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.loadImage

class ProductViewHolder private constructor(
    private val binding: ProductItemBinding,
    private val callbacks: ProductItemCallbacks,
) : BaseViewHolder<ProductItem>(binding.root) {

    init {
        // Clips the image to its view outline, so loaded pictures take the outline's shape.
        binding.image.clipToOutline = true
    }

    override fun bind(item: ProductItem, coloring: Coloring) {
        super.bind(item, coloring)

        binding.name.text = item.name

        // With no exhibitors, firstOrNull gives null, and the text view then shows empty text.
        val exhibitorName = item.exhibitors.firstOrNull()
        binding.exhibitors.text = exhibitorName
        // The first row (position 0) has no separator, and every later row shows one.
        binding.separator.isVisible = bindingAdapterPosition > 0

        binding.image.loadImage(item.image, placeholder = Drawables.PLACEHOLDER,
            error = Drawables.ERROR)

        BookmarkButtonBinder.bindSparkBookmark(
            bookmarkState = item.context.bookmark,
            sparkButton = binding.tagButton,
            coloring = coloring
        )

        itemView.setOnClickListener { view -> onItemClicked(item, view) }
        binding.tagButton.setOnClickListener { view -> onBookmarkClicked(item, view) }
    }

    private fun onItemClicked(item: ProductItem, view: View) {
        callbacks.onProductClicked(item)
    }

    private fun onBookmarkClicked(item: ProductItem, view: View) {
        // The animation plays only when the button is not yet checked. The callback runs in both
        // cases.
        if (!binding.tagButton.isChecked) {
            binding.tagButton.playAnimation()
        }
        callbacks.onProductBookmarkClicked(item)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: ProductItemCallbacks,
        ): ProductViewHolder {

            return ProductViewHolder(
                binding = ProductItemBinding.inflate(
                    parent.layoutInflater(),
                    parent,
                    false),
                callbacks = callbacks
            )
        }
    }
}
