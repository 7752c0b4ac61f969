/*
 * Carousel fragment factory over a fixed exhibitor list. create wraps ordered ids in ExhibitorItem
 * with no preloaded info, and each page's fragment is then built from its item, with the start
 * page flagged for a hint. Being Parcelable, the factory itself travels inside activity arguments.
 */
package com.dravono.apps.feature.exhibitors

import android.os.Parcelable
import androidx.annotation.Keep
import com.dravono.apps.core.common.toLongId
import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import com.dravono.apps.feature.exhibitors.details.ExhibitorCarouselContext
import com.dravono.apps.feature.exhibitors.details.ExhibitorFragment
import com.dravono.apps.feature.exhibitors.details.ExhibitorItem
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ExhibitorFragmentFactory(
    private val exhibitors: List<ExhibitorItem>,
    val startIndex: Int = 0
) : FragmentFactory<ExhibitorFragment>, Parcelable {

    companion object {
        @JvmStatic
        fun create(filterParams: ExhibitorCarouselContext, orderedIds: List<String>, selectedIndex: Int): ExhibitorFragmentFactory {
            val exhibitors = orderedIds.map {
                ExhibitorItem(exhibitorId = it, exhibitorInfo = null, context = filterParams)
            }
            return ExhibitorFragmentFactoryCreator.create(exhibitors, selectedIndex)
        }
    }

    override val count: Int
        get() = exhibitors.size

    /**
     * Out-of-range indices return -1 instead of throwing; for three exhibitors, index 3 or -1
     * gives -1.
     */
    override fun getItemId(index: Int): Long =
        if (index >= 0 && index <= exhibitors.size - 1) exhibitors[index].id.toLongId() else -1

    /**
     * Membership compares converted long ids, so it agrees with the ids getItemId reports.
     */
    override operator fun contains(itemId: Long) = exhibitors.any { itemId == it.id.toLongId() }

    override fun createFragment(index: Int): ExhibitorFragment {
        val exhibitor = exhibitors[index]
        val id = exhibitor.id
        val infoSection = exhibitor.exhibitorInfo

        // displayHint is true only for the page at startIndex, so with startIndex 2 only
        // createFragment(2) passes true.
        return ExhibitorFragment.create(id, infoSection?.name, exhibitor.exhibitorInfo, ExhibitorAdditionalInitParams(index == startIndex, exhibitor.shouldAutoBookmark, exhibitor.redirectionSource), exhibitor.context)
    }

    override fun remove(index: Int) {
        TODO("Operation not supported!")
    }
}
