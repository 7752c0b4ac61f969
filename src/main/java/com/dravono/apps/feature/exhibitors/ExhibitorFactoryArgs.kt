/*
 * Reads and writes the carousel's start page and page factory through a Bundle.
 */
package com.dravono.apps.feature.exhibitors

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of exhibitor_graph's start destination, ExhibitorsCarouselFragment. */
data class ExhibitorFactoryArgs(
    val startIndex: Int,
    val factory: ExhibitorFragmentFactory,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("startIndex", startIndex)
        // The factory is stored as a Parcelable, so fromBundle can restore it with this class's
        // class loader.
        result.putParcelable("factory", factory)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExhibitorFactoryArgs {
            bundle.classLoader = ExhibitorFactoryArgs::class.java.classLoader
            // The factory is required; a bundle without it throws IllegalArgumentException
            // carrying this message.
            val factory: ExhibitorFragmentFactory = requireNotNull(bundle.getParcelable("factory")) {
                "Required argument \"factory\" is missing"
            }
            // A missing startIndex falls back to the factory's own start index, so a bundle
            // holding only a factory with startIndex 3 opens on page 3.
            return ExhibitorFactoryArgs(bundle.getInt("startIndex", factory.startIndex), factory)
        }
    }
}
