/*
 * Shows an image field that loads its URL with a placeholder and reports taps through Callbacks.
 * Each bind updates whether the image takes clicks and replaces its click listener.
 */
package com.dravono.apps.core.ui.adapter.customField

import android.view.View
import android.view.ViewGroup
import app.binding.CardGuidelineBinding
import app.form.field.ImageCustomField
import app.res.Drawables
import theme.Coloring
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.loadImage

class ImageFieldViewHolder private constructor(
        binding: CardGuidelineBinding,
        private val callbacks: Callbacks
) : CustomFieldViewHolder<ImageCustomField>(binding.root) {

    private val imageView = binding.image

    private fun onImageClick(item: ImageCustomField, holder: ImageFieldViewHolder, view: View) {
        item.url?.let {
            holder.callbacks.onImageClicked(it)
        }
    }

    override fun bind(item: ImageCustomField, coloring: Coloring) {
        super.bind(item, coloring)
        imageView.loadImage(item.url, placeholder = Drawables.placeholder)
        // With a null url the image takes neither clicks nor focus, and onImageClick ignores any
        // tap.
        imageView.isClickable = item.url != null
        imageView.isFocusable = item.url != null
        // Each bind sets a new listener that captures the item now shown, so a recycled holder
        // does not report a previous field's url.
        imageView.setOnClickListener { onImageClick(item, this, it) }
    }

    interface Callbacks {
        fun onImageClicked(url: String)
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): ImageFieldViewHolder {
            val binding = CardGuidelineBinding.inflate(parent.layoutInflater(), parent, false)
            return ImageFieldViewHolder(binding, callbacks)
        }
    }
}
