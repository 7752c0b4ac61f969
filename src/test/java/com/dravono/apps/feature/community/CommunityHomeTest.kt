package com.dravono.apps.feature.community

import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.feature.community.details.CommunityFragment
import com.dravono.apps.feature.community.event.details.EventFragment
import com.dravono.apps.feature.community.list.CommunityListFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.ClassRule
import testing.BackendRule
import testing.texts
import testing.hasText
import testing.clickableWith
import testing.waitUntil

/** The home tab of the main screen: the community list and a community's home. */
@RunWith(RobolectricTestRunner::class)
class CommunityHomeTest {

    @After
    fun closeScreens() = testing.closeScreens()

    @Test
    fun homeTab_showsTheUsersCommunities() {
        val main = signInAndOpenMain()
        waitUntil("community list") { main.currentFragment() is CommunityListFragment }
        val list = main.currentFragment()!!.requireView()
        waitUntil("community c1 shown") { list.hasText("Harbour Tech Community") }
        assertTrue(backend!!.operations.contains("CommunityListQuery"))
    }

    @Test
    fun tappingACommunity_opensItsDetails_andAnEventOpensTheEventsDetails() {
        val main = signInAndOpenMain()
        waitUntil("community list") { main.currentFragment() is CommunityListFragment }
        val list = main.currentFragment()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil("community c1 shown", { list.texts() }) { list.hasText("Harbour Tech Community") }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.hasText("Harbour Tech Community") }.performClick()
        waitUntil("community details") { main.currentFragment() is CommunityFragment }
        val details = main.currentFragment()!!.requireView()
        waitUntil("community c1 details", { details.texts() }) {
            details.hasText("Companies and people of the harbour tech scene.") && details.hasText("Harbour Tech Summit 2026")
        }
        assertTrue(backend!!.operations.contains("CommunityQuery"))

        details.clickableWith("Harbour Tech Summit 2026")!!.performClick()
        waitUntil("event details") { main.currentFragment() is EventFragment }
        val event = main.currentFragment()!!.requireView()
        waitUntil("event e1 details", { event.texts() }) { event.hasText("Harbour Tech Summit 2026") && event.hasText("Exhibitors") }
        assertTrue(backend!!.operations.contains("EventQuery"))
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
