/*
 * Gives the badge dialog's ViewPager2 one page per list entry, building a BadgeItemFragment from
 * each badge's url, code and name. Pages are indexed by list position.
 */
package com.dravono.apps.feature.community.badge

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BadgeItemPagerAdapter(
        fragment: Fragment,
        private val badges: List<BadgeViewData>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = badges.size

    override fun createFragment(position: Int): Fragment =
            badges[position].run {
                BadgeItemFragment.newInstance(
                        badgeUrl = url,
                        badgeCode = code,
                        badgeName = name
                )
            }
}
