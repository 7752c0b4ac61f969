/*
 * Backs the welcome ViewPager2 with one LottiePagerFragment per entry of LottiePages.pages, so
 * page order and count come from that list. The adapter can also hand back the fragment already
 * built for a position by reading FragmentStateAdapter's internal cache.
 */
package com.dravono.apps.feature.login.welcome

import androidx.collection.LongSparseArray
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class LottiePagerAdapter(
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = LottiePages.pages.size

    override fun createFragment(position: Int): LottiePagerFragment =
        LottiePagerFragment.newInstance(LottiePages.pages[position])

    // Reads the fragments cached by FragmentStateAdapter through reflection.
    fun getFragmentAt(position: Int): LottiePagerFragment? {
        // FragmentStateAdapter keeps its created fragments in a private LongSparseArray field, so
        // it is read through reflection on the superclass.
        val field = LottiePagerAdapter::class.java.superclass
            ?.getDeclaredField("mFragments")
            ?: return null
        field.isAccessible = true
        val fragments = field.get(this) as LongSparseArray<*>
        // The cache is keyed by item id, and this adapter doesn't override getItemId, so the key
        // comes from FragmentStateAdapter's own getItemId. The result is null when no fragment has
        // been created under that id yet.
        return fragments[getItemId(position)] as? LottiePagerFragment
    }
}
