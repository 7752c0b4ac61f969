/*
 * Walks the main screen's home tab against the class-wide backend: the community list, a
 * community's page and an event's page. Each step taps a row, waits with waitUntil for the
 * navigation host's current fragment to change type, then waits for the expected texts. Each step
 * also checks that the backend received the matching query. There is no @Before sign-in, because
 * signInAndOpenMain and openEvent sign in themselves. The time-zone test sets the JVM default zone
 * to UTC before opening the event, so the device's zone and the event's zone differ.
 */
package com.dravono.apps.feature.community

import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.feature.community.details.CommunityFragment
import com.dravono.apps.feature.community.event.details.EventFragment
import com.dravono.apps.feature.community.list.CommunityListFragment
import java.util.TimeZone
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
        // The home tab opens on the community list.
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

        // clickableWith finds the clickable view that holds the event's title on the community
        // page.
        details.clickableWith("Harbour Tech Summit 2026")!!.performClick()
        waitUntil("event details") { main.currentFragment() is EventFragment }
        val event = main.currentFragment()!!.requireView()
        waitUntil("event e1 details", { event.texts() }) { event.hasText("Harbour Tech Summit 2026") && event.hasText("Exhibitors") }
        assertTrue(backend!!.operations.contains("EventQuery"))
    }

    /** Harbour Tech Summit 2026 (09:00-18:00+01:00, Europe/Paris) with the device in UTC: its times in the event's zone, then in the device's after the switch. */
    @Test
    fun eventDetails_showTheEventsTimes_andMyTimeZoneAfterTheSwitch() {
        // With the device in UTC, the event's 09:00 and 18:00 at +01:00 become 08:00 and 17:00.
        // Those are the times expected after the switch.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val (_, page) = openEvent("Harbour Tech Community", "Harbour Tech Summit 2026")
        // This waitUntil returns a result that is asserted, with the page's texts as the failure
        // message.
        val eventZone = waitUntil(page) { page.hasText("Times in the event's time zone") && page.hasText("9:00 AM") && page.hasText("6:00 PM") }
        assertTrue("${page.texts()}", eventZone)
        page.clickableWith("Show in my time zone")!!.performClick()
        val myZone = waitUntil(page) { page.hasText("Times in your time zone") && page.hasText("8:00 AM") && page.hasText("5:00 PM") }
        assertTrue("${page.texts()}", myZone)
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
