/*
 * Gives the carousel base class its page factory and start page, both read from the arguments that
 * ProgramCarouselActivity.startForPrograms bundles. Each value is read lazily once and then
 * cached.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProgramCarouselFragment : Hilt_ProgramCarouselFragment<ProgramFragment>() {
    private val argsLazy = lazy { ProgramCarouselFragmentArgs.fromBundle(requireArguments()) }
    val args: ProgramCarouselFragmentArgs get() = argsLazy.value

    private val positionLazy = lazy { args.startPosition }
    private val factoryLazy = lazy { args.factory }

    override val fragmentFactory: FragmentFactory<ProgramFragment> get() = factoryLazy.value
    override val initialPosition: Int get() = positionLazy.value
}
