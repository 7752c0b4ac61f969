/*
 * Shows an exhibitor's advertisement banner in the details list and turns a tap on it into a
 * callback. create inflates the layout and pairs it with the Callbacks, and bind loads the banner
 * image. The click listener is set once in init and reads the bound item at tap time, so a
 * recycled holder routes taps for whichever advertisement it shows now.
 */
package com.dravono.apps.feature.exhibitors.details.recycler

import android.view.ViewGroup
import app.product.presentation.ProductItem
import app.ui.BaseViewHolder
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.feature.exhibitors.databinding.ExhibitorAdvertisementBinding
import com.dravono.apps.feature.exhibitors.details.model.AdvertisementSection
import com.dravono.apps.feature.exhibitors.details.model.ProductAdvertisementItem
import com.dravono.apps.feature.exhibitors.details.model.RedirectAdvertisementItem
import theme.Coloring

/**
 * The exhibitor's advertisement banner. A click opens the advertised product or the linked page.
 */
class AdvertisementViewHolder private constructor(
    private val binding: ExhibitorAdvertisementBinding,
    private val callbacks: Callbacks,
) : BaseViewHolder<AdvertisementSection>(binding.root) {

    init {
        binding.advertisementImage.setOnClickListener {
            // The when covers both Advertisement subtypes: a product ad hands over its
            // ProductItem, and a redirect ad hands over its URL string.
            when (val advertisement = item.item) {
                is ProductAdvertisementItem -> callbacks.onAdvertisedProductClicked(advertisement.product)
                is RedirectAdvertisementItem -> callbacks.onAdvertisementLinkClicked(advertisement.redirectUrl)
            }
        }
    }

    override fun bind(item: AdvertisementSection, coloring: Coloring) {
        super.bind(item, coloring)
        binding.advertisementImage.loadImage(item.item.imageUrl)
    }

    interface Callbacks {
        fun onAdvertisedProductClicked(product: ProductItem)
        fun onAdvertisementLinkClicked(url: String)
    }

    companion object {
        /**
         * The row is inflated with attachToRoot false, so the RecyclerView attaches it itself.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks): AdvertisementViewHolder =
            AdvertisementViewHolder(ExhibitorAdvertisementBinding.inflate(parent.layoutInflater(), parent, false), callbacks)
    }
}
