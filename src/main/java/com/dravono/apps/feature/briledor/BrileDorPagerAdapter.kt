/*
 * Maps each event visit tab type to its page fragment for a ViewPager2, passing the event id and,
 * for some pages, the event name. The tabs list sets page count and order; the activity uses
 * getTabPosition to pick its starting page and replaces coloring when the theme changes.
 */
package com.dravono.apps.feature.briledor

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.utils.coloringFor
import com.dravono.apps.feature.briledor.exhibitor.BookmarkedExhibitorsListFragment
import com.dravono.apps.feature.briledor.meet.meeting.MyMeetingsFragment
import com.dravono.apps.feature.briledor.people.MyConnectionsFragment
import com.dravono.apps.feature.briledor.product.MyProductsFragment
import com.dravono.apps.feature.briledor.schedule.MyScheduleFragment
import com.dravono.apps.feature.briledor.video.MyVideosFragment

class BrileDorPagerAdapter(
    context: Context,
    fragmentManager: FragmentManager,
    viewLifecycle: Lifecycle,
    private val eventId: String,
    private val eventName: String,
    private val tabs: List<MyVisitTabType>
) : FragmentStateAdapter(fragmentManager, viewLifecycle) {

    /**
     * Starts from the colouring for the given context; only the schedule page reads it, taking its
     * primary colour at the moment the fragment is created.
     */
    var coloring = context.coloringFor()

    /**
     * Unlike the bookmark adapter, this returns -1 when the tab is not in the list.
     */
    fun getTabPosition(tab: MyVisitTabType) = tabs.indexOf(tab)

    override fun createFragment(position: Int): Fragment {
        val fragment = when (tabs[position]) {
            MyVisitTabType.SCHEDULE -> MyScheduleFragment.newInstance(eventId, eventName, coloring.primaryColor)
            MyVisitTabType.EXHIBITORS -> BookmarkedExhibitorsListFragment.newInstance(
                contentContext = ContentContext.Event(eventId)
            )
            MyVisitTabType.PEOPLE -> MyConnectionsFragment.newInstance(eventId)
            MyVisitTabType.MEETINGS -> MyMeetingsFragment.newInstance(eventId, eventName)
            MyVisitTabType.PRODUCTS -> MyProductsFragment.newInstance(
                contentContext = ContentContext.Event(eventId)
            )
            MyVisitTabType.MY_VIDEOS -> MyVideosFragment.newInstance(eventId, eventName)
        }
        return fragment
    }

    override fun getItemCount(): Int = tabs.size
}
