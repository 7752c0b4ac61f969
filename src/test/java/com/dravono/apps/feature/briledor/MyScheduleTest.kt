/*
 * Opens the My visit screen through the community and event helpers and inspects its schedule
 * fragment twice: once with session p1 bookmarked for event e1 in the backend data, and once with
 * nothing bookmarked. bookmarkOf reaches the mutable bookmark map inside a session's per-event
 * values, so a test can flip the flag before the screen loads.
 */
package com.dravono.apps.feature.briledor

import android.view.View
import com.dravono.apps.feature.briledor.schedule.MyScheduleFragment
import com.dravono.apps.feature.community.openEvent
import com.dravono.apps.feature.community.openView
import testing.hasText
import testing.shownTexts
import testing.texts
import testing.waitUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.ClassRule
import testing.BackendRule

/** My schedule: opened from the event's "My visit", it lists the sessions the viewer bookmarked, or its empty state. */
@RunWith(RobolectricTestRunner::class)
class MyScheduleTest {

    @After
    fun closeScreens() = testing.closeScreens()

    /** Home -> community c1 -> event e1 -> "My visit": the schedule tab of the screen it starts. */
    private fun openMySchedule(): View {
        val visits = openView(openEvent("Harbour Tech Community", "Harbour Tech Summit 2026"), "My visit", BrileDorActivity::class.java)
        // The fragment can exist before its view is created, so the wait also requires a non-null
        // view before requireView is called below.
        waitUntil("my schedule") { visits.supportFragmentManager.fragments.any { it is MyScheduleFragment && it.view != null } }
        return visits.supportFragmentManager.fragments.first { it is MyScheduleFragment }.requireView()
    }

    /**
     * Expects the path withEvent, values, e1, bookmark in the session's data; if any level is
     * missing or has another type, the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun bookmarkOf(sessionId: String) =
        (((backend!!.data.get(sessionId)!!["withEvent"] as Map<String, Any?>)["values"] as Map<String, Any?>)["e1"]
            as Map<String, Any?>)["bookmark"] as MutableMap<String, Any?>

    @Test
    fun mySchedule_listsTheBookmarkedSession() {
        bookmarkOf("p1")["isBookmarked"] = true
        // The flag is restored in finally because the backend is shared across the class, and the
        // empty-state test expects nothing to be bookmarked.
        try {
            val schedule = openMySchedule()
            waitUntil("bookmarked session", { schedule.texts() }) { schedule.hasText("Opening keynote") }
            // Checking the operation log shows the list came from the schedule query and was not
            // built from data already cached.
            assertTrue(backend!!.operations.contains("MyScheduleQuery"))
            // The unbookmarked session's absence shows the schedule is filtered by bookmark.
            assertTrue(!schedule.hasText("Building offline-first apps"))
            assertTrue("View time conflict" !in shownTexts(schedule))
        } finally {
            bookmarkOf("p1")["isBookmarked"] = false
        }
    }

    @Test
    fun mySchedule_withNothingBookmarked_showsItsEmptyState() {
        val schedule = openMySchedule()
        waitUntil("empty state", { schedule.texts() }) { schedule.hasText("Your schedule is empty") }
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
