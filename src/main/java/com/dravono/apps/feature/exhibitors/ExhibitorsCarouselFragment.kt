/*
 * Hosts a carousel of exhibitor pages, taking its first page and its page factory from the
 * fragment arguments.
 */
package com.dravono.apps.feature.exhibitors

import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import com.dravono.apps.feature.exhibitors.details.ExhibitorFragment
import dagger.hilt.android.AndroidEntryPoint

/** Pages through the exhibitors of ExhibitorFactoryArgs, starting at its startIndex. */
@AndroidEntryPoint
class ExhibitorsCarouselFragment : Hilt_ExhibitorsCarouselFragment<ExhibitorFragment>() {

    /**
     * Parsed on first read; requireArguments throws when the fragment has no arguments.
     */
    private val args by lazy { ExhibitorFactoryArgs.fromBundle(requireArguments()) }

    override val initialPosition by lazy { args.startIndex }
    override val fragmentFactory: FragmentFactory<ExhibitorFragment> by lazy { args.factory }
}
