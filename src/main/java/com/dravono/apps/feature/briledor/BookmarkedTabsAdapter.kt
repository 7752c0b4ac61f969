/*
 * Feeds a ViewPager2 one fragment per bookmark tab of a community, giving the exhibitors tab a
 * bookmarked exhibitors list and the products tab a products list, both scoped by a Community
 * content context. The tabs list sets both the page count and the page order.
 */
package com.dravono.apps.feature.briledor

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.community.BookmarkTab
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.briledor.exhibitor.BookmarkedExhibitorsListFragment
import com.dravono.apps.feature.briledor.product.MyProductsFragment

class BookmarkedTabsAdapter(
    fragmentManager: FragmentManager,
    viewLifecycle: Lifecycle,
    private val communityId: String,
    private val tabs: List<BookmarkTab>
) : FragmentStateAdapter(fragmentManager, viewLifecycle) {

    /**
     * indexOf gives -1 for a tab that is not in the list, and that is raised to 0 so the first
     * page is used instead.
     */
    fun getTabPosition(tab: BookmarkTab) = tabs.indexOf(tab).coerceAtLeast(0)

    override fun createFragment(position: Int): Fragment {
        val fragment = when (tabs[position]) {
            BookmarkTab.BOOKMARKED_EXHIBITORS -> BookmarkedExhibitorsListFragment.newInstance(
                contentContext = ContentContext.Community(communityId)
            )
            BookmarkTab.BOOKMARKED_PRODUCTS -> MyProductsFragment.newInstance(
                contentContext = ContentContext.Community(communityId)
            )
        }
        return fragment
    }

    override fun getItemCount() = tabs.size
}
