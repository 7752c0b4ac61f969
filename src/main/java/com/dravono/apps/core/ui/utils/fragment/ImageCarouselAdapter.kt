/*
 * Feeds a list of image Uris to pager pages. For each item it either loads the image from the
 * network or sets the Uri directly, depending on whether the scheme starts with http. Pages come
 * from ImageViewHolder, which also resizes remote images to a screen-width square and rounds their
 * corners. createPageView builds extra, unrecycled views for the same items.
 */
package com.dravono.apps.core.ui.utils.fragment

import android.net.Uri
import android.util.Size
import android.view.View
import android.view.ViewGroup
import theme.Coloring
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dravono.apps.core.ui.databinding.ImageCarouselItemBinding
import databinding.ListHeaderBinding
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import app.res.DrawableIds
import app.res.Drawables

class ImageCarouselAdapter : BaseRecyclerAdapter<Uri, ImageCarouselAdapter.ImageViewHolder>() {

    /**
     * Builds a view for one item outside the holder path, which the carousel fragment uses as a
     * tab's custom view. Remote images here get the placeholder but no resize or rounding, and
     * position must be a valid index into items.
     */
    fun createPageView(parent: ViewGroup, position: Int): View {
        val item = items[position]

        val binding = ImageCarouselItemBinding.inflate(parent.layoutInflater, parent, false)
        binding.image.clipToOutline = true

        if (item.scheme?.startsWith("http") == true) {
           binding.image.loadImage(item.toString(), placeholder = Drawables.imagePlaceholder)
        } else {
            binding.image.setImageURI(item)
        }

        return binding.root
    }


    class ImageViewHolder(
        private val binding: ImageCarouselItemBinding
    ) : BaseViewHolder<Uri>(binding.root) {

        init {
            binding.image.clipToOutline = true
        }

        override fun bind(item: Uri, coloring: Coloring) {
            super.bind(item, coloring)

            if (item.scheme?.startsWith("http") == true) {
                binding.image.loadImage(
                    item.toString(),
                    placeholder = Drawables.imagePlaceholder,
                    resize = context.resources.displayMetrics.run { Size(widthPixels, widthPixels) },
                    transformations = listOf(RoundedCorners(context.resources.getDimensionPixelSize(DrawableIds.imageCornerRadius)))
                )
            } else {
                binding.image.setImageURI(item)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            ImageCarouselItemBinding.inflate(parent.layoutInflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }
}
