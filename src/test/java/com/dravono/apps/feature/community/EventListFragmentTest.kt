package com.dravono.apps.feature.community

import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.community.event.details.EventFragment
import com.dravono.apps.feature.community.event.list.EventListFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.ClassRule
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import testing.BackendRule
import testing.texts
import testing.hasText
import testing.clickableWith
import testing.waitUntil

/** A community's events, paged: "see more" on a group opens the list, whose end asks the next page. */
@RunWith(RobolectricTestRunner::class)
class EventListFragmentTest {

    @After
    fun closeScreens() = testing.closeScreens()

    private fun openUpcomingEvents(main: MainActivity): RecyclerView {
        val details = main.currentFragment()!!.requireView()
        // c2 has seven upcoming events and a past one; its page shows two upcoming, the list pages
        // c2's events five at a time.
        details.findViewById<android.view.View>(R.id.seeMoreButton)!!.performClick()
        waitUntil("event list") { main.currentFragment() is EventListFragment }
        val list = main.currentFragment()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil("first page", { list.texts() }) { list.hasText("Riverside Workshop Day") && list.hasText("Riverside Robot Fair") }
        return list
    }

    @Test
    fun seeMore_showsTheFirstPage_andTheEndOfTheListLoadsTheNext() {
        val list = openUpcomingEvents(openRiversideMakers())
        // The ended event of the same page is left out of the upcoming ones.
        assertFalse(list.hasText("Riverside Harvest Fair 2025"))

        // The user scrolls to the end (and on, as the next page comes in).
        waitUntil("second page", { list.texts() }) { list.scrollBy(0, 10_000); list.hasText("Riverside Winter Market") }
        assertTrue(backend!!.operations.count { it == "EventListQuery" } >= 2)
    }

    @Test
    fun tappingAListedEvent_opensItsDetails() {
        val main = openRiversideMakers()
        openUpcomingEvents(main).clickableWith("Riverside Robot Fair")!!.performClick()
        waitUntil("event details", { main.currentFragment() }) {
            (main.currentFragment() as? EventFragment)?.view?.hasText("Riverside Robot Fair") == true
        }
    }

    @Test
    fun theLoadedList_offersTheSearch() {
        val main = openRiversideMakers()
        openUpcomingEvents(main)
        // the menu is rebuilt on a later frame
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val search = (main.currentFragment() as EventListFragment).toolbar.menu.findItem(R.id.event_list_menu_search)
        assertTrue(search!!.isVisible)
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
