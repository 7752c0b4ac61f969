package com.dravono.apps.core.ui.base.carousel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of a carousel pager, built by [factory]; [getFragment] finds the page fragment that
 * the pager has created for a position.
 */
class CarouselAdapter<T : Fragment>(
    private val factory: FragmentFactory<T>,
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = factory.count

    override fun createFragment(position: Int): Fragment = factory.createFragment(position)

    override fun getItemId(position: Int): Long = factory.getItemId(position)

    override fun containsItem(itemId: Long): Boolean = itemId in factory

    /** Drops the page at [position], which has just been animated out of the carousel. */
    fun onPageSettled(position: Int) {
        if (position !in 0 until itemCount) return
        factory.remove(position)
        notifyItemRemoved(position)
    }

    /** The fragment shown at [position], or null while the pager has not created it. */
    @Suppress("UNCHECKED_CAST")
    fun getFragment(position: Int): T? {
        if (position !in 0 until itemCount) return null
        // FragmentStateAdapter tags each page "f" followed by its item id.
        return fragmentManager.findFragmentByTag("f${getItemId(position)}") as? T
    }
}
