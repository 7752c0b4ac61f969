/*
 * Drives the app from sign-in through the community list and a community's details to its "My
 * community" button, then opens the activity that button started and checks that it lists only the
 * exhibitor bookmarked on community level. Before signing in, the test edits the shared backend
 * data in place: the community's "cv-my" view gets a bookmarked-exhibitors tab and exhibitor x1 is
 * flagged as bookmarked. The backend comes from a class rule, so every test in the class sees the
 * same data.
 */
package com.dravono.apps.feature.briledor

import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.dravono.apps.android.seamless.R
import testing.clickableWith
import com.dravono.apps.feature.community.currentFragment
import com.dravono.apps.feature.community.details.CommunityFragment
import testing.hasText
import com.dravono.apps.feature.community.list.CommunityListFragment
import com.dravono.apps.feature.community.signInAndOpenMain
import testing.texts
import testing.waitUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.ClassRule
import testing.BackendRule

/** My community visits: the community's "My community" button opens the exhibitors I bookmarked there. */
@RunWith(RobolectricTestRunner::class)
class MyCommunityVisitsActivityTest {

    /**
     * Clears the WorkManager delegate after each test, so a later test does not get the instance
     * this one used.
     */
    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun myCommunity_opensMyBookmarkedExhibitors() {
        // The community's "My community" view offers the bookmarked exhibitors, and Alice bookmarked
        // Quayside Robotics there earlier.
        @Suppress("UNCHECKED_CAST")
        val views = (backend!!.data.get("c1")!!["contents"] as Map<String, Any?>)["views"] as List<MutableMap<String, Any?>>
        // The edits are made before signInAndOpenMain, so the app's first fetch already returns
        // the added tab and the bookmark.
        views.first { it["id"] == "cv-my" }["tabs"] = listOf("BOOKMARKED_EXHIBITORS")
        @Suppress("UNCHECKED_CAST")
        (backend!!.data.get("x1") as MutableMap<String, Any?>)["isBookmarkedOnCommunityLevel"] = true
        val main = signInAndOpenMain()
        waitUntil("community list") { main.currentFragment() is CommunityListFragment }
        val list = main.currentFragment()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil("community c1 shown", { list.texts() }) { list.hasText("Harbour Tech Community") }
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.hasText("Harbour Tech Community") }.performClick()
        waitUntil("community details") { main.currentFragment() is CommunityFragment }
        val details = main.currentFragment()!!.requireView()
        waitUntil("my community button", { details.texts() }) { details.hasText("My community") }
        details.clickableWith("My community")!!.performClick()

        // Robolectric records started activities in a queue that nextStartedActivity drains one at
        // a time and that yields null once empty. Each poll below moves every queued intent into
        // this list, so an intent drained in an earlier poll is not lost.
        val started = mutableListOf<android.content.Intent>()
        waitUntil("my visits started", { started }) {
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == MyCommunityVisitsActivity::class.java.name }
        }
        val intent = started.first { it.component?.className == MyCommunityVisitsActivity::class.java.name }
        // Under Robolectric, startActivity only records the intent, so the recorded intent is
        // replayed into a new controller to actually create the screen.
        val visits = Robolectric.buildActivity(MyCommunityVisitsActivity::class.java, intent).setup().get()
        val root = visits.window.decorView
        waitUntil("bookmarked exhibitor", { root.texts() }) { root.hasText("Quayside Robotics") }
        // The absent second exhibitor shows that the list is filtered by bookmark and is not
        // merely filled.
        assertTrue(root.hasText("Quayside Robotics") && !root.hasText("Lighthouse Analytics"))
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
