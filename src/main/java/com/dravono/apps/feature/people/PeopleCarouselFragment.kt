/*
 * Reads the carousel's start position and PersonFragment factory from its arguments, and closes
 * the hosting activity whenever the toolbar changes.
 */
package com.dravono.apps.feature.people

import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import com.dravono.apps.feature.people.person.PersonFragment
import dagger.hilt.android.AndroidEntryPoint
import utils.unsafeLazy

@AndroidEntryPoint
class PeopleCarouselFragment : Hilt_PeopleCarouselFragment<PersonFragment>() {

    /**
     * requireArguments throws if the fragment was created without arguments.
     */
    val args by unsafeLazy { PeopleCarouselFragmentArgs.fromBundle(requireArguments()) }

    override val initialPosition by unsafeLazy { args.startPosition }

    override val fragmentFactory: FragmentFactory<PersonFragment> by unsafeLazy { args.factory }

    override fun onToolbarChanged() {
        super.onToolbarChanged()
        activity?.finish()
    }
}
