package com.dravono.apps.feature.briledor

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.feature.briledor.schedule.MyScheduleFragment
import testing.clickableWith
import com.dravono.apps.feature.community.currentFragment
import com.dravono.apps.feature.community.event.details.EventFragment
import com.dravono.apps.feature.community.details.CommunityFragment
import com.dravono.apps.feature.community.list.CommunityListFragment
import testing.hasText
import com.dravono.apps.feature.community.signInAndOpenMain
import testing.texts
import testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.ClassRule
import testing.BackendRule
import testing.openActivity

/** My schedule: opened from the event's "My visit", it lists the sessions the viewer bookmarked, or its empty state. */
@RunWith(RobolectricTestRunner::class)
class MyScheduleTest {

    @After
    fun closeScreens() = testing.closeScreens()

    /** Home -> community c1 -> event e1 -> "My visit": the schedule tab of the screen it starts. */
    private fun openMySchedule(): View {
        val main = signInAndOpenMain()
        waitUntil("community list") { main.currentFragment() is CommunityListFragment }
        val list = main.currentFragment()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil("community c1 shown", { list.texts() }) { list.hasText("Harbour Tech Community") }
        list.clickableWith("Harbour Tech Community")!!.performClick()
        waitUntil("community details") { main.currentFragment() is CommunityFragment }
        val community = main.currentFragment()!!.requireView()
        waitUntil("event e1 shown", { community.texts() }) { community.hasText("Harbour Tech Summit 2026") }
        community.clickableWith("Harbour Tech Summit 2026")!!.performClick()
        waitUntil("event details") { main.currentFragment() is EventFragment }
        val event = main.currentFragment()!!.requireView()
        waitUntil("my visit shown", { event.texts() }) { event.hasText("My visit") }
        while (shadowOf(main).nextStartedActivity != null) Unit // the splash's start of the welcome screen
        event.clickableWith("My visit")!!.performClick()
        var intent: Intent? = null
        waitUntil("a screen started by My visit") { intent = shadowOf(main).nextStartedActivity; intent != null }
        assertEquals(BrileDorActivity::class.java.name, intent!!.component?.className)
        val visits = openActivity(BrileDorActivity::class.java, intent)
        waitUntil("my schedule") { visits.supportFragmentManager.fragments.any { it is MyScheduleFragment && it.view != null } }
        return visits.supportFragmentManager.fragments.first { it is MyScheduleFragment }.requireView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun bookmarkOf(sessionId: String) =
        (((backend!!.data.get(sessionId)!!["withEvent"] as Map<String, Any?>)["values"] as Map<String, Any?>)["e1"]
            as Map<String, Any?>)["bookmark"] as MutableMap<String, Any?>

    @Test
    fun mySchedule_listsTheBookmarkedSession() {
        bookmarkOf("p1")["isBookmarked"] = true
        try {
            val schedule = openMySchedule()
            waitUntil("bookmarked session", { schedule.texts() }) { schedule.hasText("Opening keynote") }
            assertTrue(backend!!.operations.contains("MyScheduleQuery"))
            assertTrue(!schedule.hasText("Building offline-first apps"))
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
