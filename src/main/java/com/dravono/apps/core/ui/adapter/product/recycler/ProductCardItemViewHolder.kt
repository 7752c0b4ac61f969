/*
 * Binds one product into a card built from one of two layouts, picked when the holder is created.
 * createViews inflates the chosen binding and maps its views into ProductCardItemViews, so bind
 * works on the same fields for both layouts. Card taps and bookmark taps go to
 * ProductItemCallbacks with the bound product.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import app.binding.CardItemBinding
import app.binding.SparkCardBinding
import app.product.presentation.BookmarkButtonBinder
import app.product.presentation.ProductItem
import app.res.Drawables
import theme.Coloring
import app.ui.BaseViewHolder

class ProductCardItemViewHolder private constructor(
    private val views: ProductCardItemViews,
    private val callbacks: ProductItemCallbacks,
) : BaseViewHolder<ProductItem>(views.root) {

    init {
        // Clips the image to its view outline, so the picture follows the view's shape.
        views.image.clipToOutline = true
    }

    override fun bind(item: ProductItem, coloring: Coloring) {
        super.bind(item, coloring)

        views.nameText.text = item.name
        // Shows the first exhibitor, or clears the text when there are no exhibitors.
        views.descriptionText.text = item.exhibitors.firstOrNull().takeIf { item.exhibitors.isNotEmpty() }
        views.image.loadImage(item.image, Drawables.productPlaceholder, Drawables.productFallback)
        BookmarkButtonBinder.bindSparkBookmark(item.context.bookmark, views.tagButton, coloring)
        itemView.setOnClickListener { callbacks.onProductClicked(item) }
        views.tagButton.setOnClickListener {
            // The animation plays only when the button is unchecked at the time of the tap; the
            // callback runs either way.
            if (!views.tagButton.isChecked) {
                views.tagButton.playAnimation()
            }
            callbacks.onProductBookmarkClicked(item)
        }
        // Only the spark-card layout supplies a top bar; the simple layout leaves it null, so this
        // line does nothing there.
        views.topBar?.setBackgroundColor(coloring.primaryColor)
    }

    companion object {
        /**
         * The operator lets callers build the holder as ProductCardItemViewHolder(parent,
         * callbacks), with the simple layout off by default.
         */
        operator fun invoke(
            parent: ViewGroup,
            callbacks: ProductItemCallbacks,
            useSimpleCardLayout: Boolean = false,
        ) = ProductCardItemViewHolder(
            views = createViews(parent, useSimpleCardLayout),
            callbacks = callbacks,
        )

        private fun createViews(parent: ViewGroup, useSimpleCardLayout: Boolean): ProductCardItemViews {
            return if (useSimpleCardLayout) {
                val binding = CardItemBinding.inflate(parent.getLayoutInflater(), parent, false)
                return ProductCardItemViews(
                    root = binding.root,
                    image = binding.icon,
                    nameText = binding.logoImage,
                    descriptionText = binding.description,
                    tagButton = binding.preferredIcon,
                    topBar = null
                )
            } else {
                val binding = SparkCardBinding.inflate(parent.getLayoutInflater(), parent, false)
                return ProductCardItemViews(
                    root = binding.root,
                    image = binding.icon,
                    nameText = binding.titleText,
                    descriptionText = binding.subtitleText,
                    tagButton = binding.sparkButton,
                    topBar = binding.divider
                )
            }
        }
    }
}
