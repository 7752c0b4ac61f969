/*
 * Carousel host fragment for product pages; it reads its start position and page factory from
 * navigation arguments.
 */
package com.dravono.apps.feature.items.details

import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductsCarouselFragment : Hilt_ProductsCarouselFragment<ProductFragment>() {

    /**
     * requireArguments throws if the fragment has no arguments, so the first access must come
     * after they are set.
     */
    private val args by lazy { ProductsCarouselFragmentArgs.fromBundle(requireArguments()) }

    override val initialPosition by lazy { args.startPosition }
    override val fragmentFactory: FragmentFactory<ProductFragment> by lazy { args.factory }
}
