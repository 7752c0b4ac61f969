/*
 * Binds the product header: title, category, bookmark buttons, a main image and up to four
 * thumbnails, with an overlay when more extras exist. Each bind loads the images and resets the
 * main image's foreground. It also rebuilds every click listener around a gallery list of main
 * plus extras, so clicks on a recycled holder use the current product. Image taps report an index
 * into that list, and taps on either bookmark button go to the same toggle callback.
 */
package com.dravono.apps.feature.items.details.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.setTextOrGone as bindTextOrHide
import com.dravono.apps.core.ui.utils.contextOf
import com.dravono.apps.core.ui.utils.layoutInflaterOf
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.feature.items.databinding.SummaryBinding
import model.ProductSummary
import app.product.presentation.BookmarkButtonBinder
import app.ui.BaseViewHolder
import resources.ColorResources
import resources.DrawableResources
import theme.Coloring

/**
 * ViewHolder for the header section (product title, category, bookmark status and main image).
 */
class SummaryViewHolder
private constructor(
    private val binding: SummaryBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<ProductSummary>(binding.root) {

    interface Callbacks {
        fun onToggleBookmark()
        fun onImageClicked(index: Int, images: List<String>)
    }

    // Captured once from the layout, so it can be restored after a bind that tinted a copy of it.
    private var defaultForeground: Drawable? = binding.mainImage.foreground

    // Clipping to the outline lets each thumbnail follow its background's shape.
    init {
        listOf(
            binding.firstAdditionalImage,
            binding.secondAdditionalImage,
            binding.thirdAdditionalImage,
            binding.fourthAdditionalImage
        ).forEach { it.clipToOutline = true }
    }

    override fun bind(item: ProductSummary, coloring: Coloring) {
        super.bind(item, coloring)

        binding.title.text = item.title
        binding.categoryNameText.bindTextOrHide(item.category)

        val mainImage = item.mainImage
        binding.mainImage.loadImage(
            mainImage,
            DrawableResources.placeholder,
            DrawableResources.errorImage
        )
        BookmarkButtonBinder.bindFabBookmark(item.bookmarkState, binding.bookmarkButton, coloring)
        BookmarkButtonBinder.bindSparkBookmark(item.bookmarkState, binding.bookmarkSparkButton, coloring)

        val images = item.images
        binding.firstAdditionalImage.loadOrHide(
            images.getOrNull(0),
            DrawableResources.placeholder,
            DrawableResources.errorImage
        )
        binding.secondAdditionalImage.loadOrHide(
            images.getOrNull(1),
            DrawableResources.placeholder,
            DrawableResources.errorImage
        )
        binding.thirdAdditionalImage.loadOrHide(
            images.getOrNull(2),
            DrawableResources.placeholder,
            DrawableResources.errorImage
        )
        binding.fourthAdditionalImage.loadOrHide(
            images.getOrNull(3),
            DrawableResources.placeholder,
            DrawableResources.errorImage
        )
        // Shown only when the extras exceed the four thumbnails; with six extras it appears, and
        // tapping it opens index 4, the same image as the fourth thumbnail.
        binding.imagesOverlay.isVisible = images.size > 4

        // With no main image, a fresh mutated copy of the default foreground is tinted, so the
        // tint does not reach defaultForeground or other drawables sharing its state. The else
        // branch restores the original because a recycled holder may still hold the tinted copy.
        if (mainImage.isNullOrEmpty()) {
            binding.mainImage.foreground = defaultForeground?.constantState?.newDrawable()?.mutate()
            binding.mainImage.foreground?.setTint(
                ContextCompat.getColor(
                    contextOf(),
                    ColorResources.placeholderTint
                )
            )
        } else {
            binding.mainImage.foreground = defaultForeground
        }
        // The list holds the main image (empty when missing) followed by the extras. With main m and
        // extras [a, b], it is [m, a, b], and the first thumbnail opens index 1, which is a.
        val galleryImages = listOf(mainImage.orEmpty()) + images.orEmpty()
        binding.mainImage.setOnClickListener { onMainImageClick(item, galleryImages, it) }
        binding.firstAdditionalImage.setOnClickListener { onFirstImageClick(galleryImages, it) }
        binding.secondAdditionalImage.setOnClickListener { onSecondImageClick(galleryImages, it) }
        binding.thirdAdditionalImage.setOnClickListener { onThirdImageClick(galleryImages, it) }
        binding.fourthAdditionalImage.setOnClickListener { onFourthImageClick(galleryImages, it) }
        binding.imagesOverlay.setOnClickListener { onOverlayClick(galleryImages, it) }
        // Both bookmark controls share one handler, so either one toggles the bookmark once per
        // tap.
        listOf(binding.bookmarkButton, binding.bookmarkSparkButton).forEach {
            it.setOnClickListener { onBookmarkClick(it) }
        }

        binding.title.setTextColor(coloring.textColor)
    }

    // Index 0 is the main image; taps on a missing or empty main image do nothing, since slot 0 of
    // the gallery list is then an empty string.
    private fun onMainImageClick(item: ProductSummary, galleryImages: List<String>, view: View) {
        if (!item.mainImage.isNullOrEmpty()) {
            callbacks.onImageClicked(0, galleryImages)
        }
    }

    private fun onFirstImageClick(galleryImages: List<String>, view: View) {
        callbacks.onImageClicked(1, galleryImages)
    }

    private fun onSecondImageClick(galleryImages: List<String>, view: View) {
        callbacks.onImageClicked(2, galleryImages)
    }

    private fun onThirdImageClick(galleryImages: List<String>, view: View) {
        callbacks.onImageClicked(3, galleryImages)
    }

    private fun onFourthImageClick(galleryImages: List<String>, view: View) {
        callbacks.onImageClicked(4, galleryImages)
    }

    private fun onOverlayClick(galleryImages: List<String>, view: View) {
        callbacks.onImageClicked(4, galleryImages)
    }

    // The spark animation plays only while that button is unchecked, before the toggle is
    // reported; the callback fires on every tap.
    private fun onBookmarkClick(view: View) {
        if (!binding.bookmarkSparkButton.isChecked) {
            binding.bookmarkSparkButton.playAnimation()
        }
        callbacks.onToggleBookmark()
    }

    // Keeps the view's space but hides it when there is no image to show.
    private fun ImageView.loadOrHide(url: String?, @DrawableRes placeholder: Int?, @DrawableRes errorImage: Int?) {
        // Only null hides the view; an empty string is still passed to loadImage.
        if (url == null) {
            isInvisible = true
            return
        }
        isVisible = true
        loadImage(url, placeholder, errorImage)
    }

    companion object {
        /**
         * Inflates without attaching, as RecyclerView adds the item view itself.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks): SummaryViewHolder {
            val binding = SummaryBinding.inflate(parent.layoutInflaterOf(), parent, false)
            return SummaryViewHolder(binding, callbacks)
        }
    }
}
