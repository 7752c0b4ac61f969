/*
 * Shows the offline scans as a carousel whose factory and starting page are read lazily from the
 * fragment arguments, with the toolbar turned off.
 */
package com.dravono.apps.feature.scan.offline.details

import com.dravono.apps.core.ui.base.carousel.CarouselFragment
import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScansCarouselFragment : Hilt_ScansCarouselFragment<OfflineScanFragment>() {
    val args: ScansCarouselFragmentArgs by lazy { ScansCarouselFragmentArgs.fromBundle(requireArguments()) }
    private val startPosition by lazy { args.startPosition }
    private val factory by lazy { args.factory }
    override val fragmentFactory: FragmentFactory<OfflineScanFragment> get() = factory
    override fun usesToolbar() = false
    override val initialPosition: Int
        get() = startPosition

    /**
     * After the base handling, this closes the hosting activity, and it does nothing if the
     * fragment is already detached.
     */
    override fun onToolbarChanged() {
        super.onToolbarChanged()
        activity?.finish()
    }
}
