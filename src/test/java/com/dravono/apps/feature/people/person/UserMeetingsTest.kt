package com.dravono.apps.feature.people.person

import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.seamless.R
import testing.clickableWith
import com.dravono.apps.feature.community.currentFragment
import com.dravono.apps.feature.community.openView
import com.dravono.apps.feature.community.event.details.EventFragment
import testing.hasText
import com.dravono.apps.feature.community.signInAndOpenMain
import testing.texts
import testing.waitUntil
import com.dravono.apps.feature.people.PeopleCarouselActivity
import testing.waitForTexts
import com.dravono.apps.feature.people.list.PeopleListActivity
import com.dravono.apps.feature.people.PeopleListActivityTest
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.meetings.MeetingActivity
import java.util.TimeZone
import org.robolectric.Shadows.shadowOf
import testing.openActivity
import testing.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.ClassRule
import testing.BackendRule

/** Meetings with a user: the profile of a person reached from the event's people shows the meetings booked with them (booking one: BookMeetingTest). */
@RunWith(RobolectricTestRunner::class)
class UserMeetingsTest {

    @After
    fun closeScreens() = testing.closeScreens()

    @Test
    fun profile_showsTheMeetingBookedWithThePerson() {
        val profile = openProfile("Wei")
        val texts = waitForTexts(profile.window.decorView) { it.any { t -> t.contains("Lounge 3") } }
        assertTrue("$texts ${backend?.operations}", "MeetingsWithUserQuery" in backend!!.operations && texts.any { it.contains("Lounge 3") })
    }

    /** Device in UTC: after "Show in my time zone" on the event's page, the meeting with Chen Wei (22 Dec, 11:00-11:30+01:00),
     *  opened from his profile, has its header at 10:00 AM, not the event's 11:00 AM. */
    @Test
    fun myTimeZone_movesTheMeetingsHeader() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val main = openEvent()
        val page = main.currentFragment()!!.requireView()
        assertTrue(waitUntil(page) { page.clickableWith("Show in my time zone") != null })
        page.clickableWith("Show in my time zone")!!.performClick()
        assertTrue(waitUntil(page) { page.hasText("Times in your time zone") })
        val profile = openProfile("Wei", main)
        assertTrue(waitUntil(profile) { profile.window.decorView.clickableWith("Lounge 3") != null })
        profile.window.decorView.clickableWith("Lounge 3")!!.performClick()
        val meeting = openActivity(MeetingActivity::class.java, waitFor { shadowOf(profile).nextStartedActivity })
        val header = waitForTexts(meeting.window.decorView) { t -> t.any { "10:00 AM to 10:30 AM" in it } }
        assertTrue("$header", header.any { "10:00 AM to 10:30 AM" in it })
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule

        /** Signed in, Main -> community c1 -> event e1 (which the profile's meeting part needs). */
        fun openEvent(): MainActivity {
            val main = signInAndOpenMain()
            val communities = { main.currentFragment()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
            waitUntil("community c1 shown") { communities()?.hasText("Harbour Tech Community") == true }
            communities()!!.clickableWith("Harbour Tech Community")!!.performClick()
            waitUntil("event e1 listed") { main.currentFragment()?.view?.hasText("Harbour Tech Summit 2026") == true }
            main.currentFragment()!!.requireView().clickableWith("Harbour Tech Summit 2026")!!.performClick()
            waitUntil("event e1 details", { main.currentFragment()?.view?.texts() }) { (main.currentFragment() as? EventFragment)?.view?.hasText("Exhibitors") == true }
            return main
        }

        /** From the event of [main], its People tile opens the people list: a tap on [name]'s row opens the profile. */
        fun openProfile(name: String, main: MainActivity = openEvent()): PeopleCarouselActivity =
            PeopleListActivityTest.openPerson(openView(main to main.currentFragment()!!.requireView(), "People", PeopleListActivity::class.java), name)
    }
}
