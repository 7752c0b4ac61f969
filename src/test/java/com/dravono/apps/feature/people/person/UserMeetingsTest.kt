package com.dravono.apps.feature.people.person

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.data.model.ContentContext
import testing.clickableWith
import com.dravono.apps.feature.community.currentFragment
import com.dravono.apps.feature.community.event.details.EventFragment
import testing.hasText
import com.dravono.apps.feature.community.signInAndOpenMain
import testing.texts
import testing.waitUntil
import com.dravono.apps.feature.people.PeopleCarouselActivity
import testing.waitForTexts
import testing.clickable
import testing.findText
import com.dravono.apps.feature.people.list.PeopleListActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.junit.ClassRule
import testing.BackendRule
import testing.views
import testing.fragments
import testing.find
import testing.setOnline
import testing.openActivity

/** Meetings with a user: the profile of a person reached from the event's people shows the meetings booked with them, or books one through the slot picker. */
@RunWith(RobolectricTestRunner::class)
class UserMeetingsTest {

    @After
    fun closeScreens() = testing.closeScreens()

    /** Signed in, through the community and its event (which the profile's meeting part needs), the people list: a tap on [name] opens the profile. */
    private fun openProfile(name: String): PeopleCarouselActivity {
        val main = signInAndOpenMain()
        val communities = { main.currentFragment()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        waitUntil("community c1 shown") { communities()?.hasText("Harbour Tech Community") == true }
        communities()!!.clickableWith("Harbour Tech Community")!!.performClick()
        waitUntil("event e1 listed") { main.currentFragment()?.view?.hasText("Harbour Tech Summit 2026") == true }
        main.currentFragment()!!.requireView().clickableWith("Harbour Tech Summit 2026")!!.performClick()
        waitUntil("event e1 details", { main.currentFragment()?.view?.texts() }) { (main.currentFragment() as? EventFragment)?.view?.hasText("Exhibitors") == true }

        val intent = PeopleListActivity.newIntent(main, "v-people", ContentContext.Event("e1"), "People", Color.BLUE)
        val list = openActivity(PeopleListActivity::class.java, intent)
        waitForTexts(list.window.decorView) { it.any { t -> t.contains(name) } }
        clickable(findText(list.window.decorView, name))!!.performClick()
        ShadowLooper.idleMainLooper()
        return openActivity(PeopleCarouselActivity::class.java, shadowOf(list).nextStartedActivity)
    }

    /** Book a meeting: the meeting card's book button opens the slot picker (through emptyAction) with the backend's slots; a pick opens the place step with that slot. */
    @Test
    fun bookMeeting_slotPickerShowsTheSlots_aPickOpensThePlaceStep() {
        setOnline(true)
        val profile = openProfile("Keller")
        val nav = find(profile.supportFragmentManager, NavHostFragment::class.java)!!.navController
        val inScreen = { id: Int -> fragments(profile.supportFragmentManager).filter { it.isVisible && it.view != null }.flatMap { views(it.requireView()) }.lastOrNull { it.id == id && it.isShown } }
        val book = { views(profile.window.decorView).firstOrNull { it.id == R.id.bookMeetingButton && it.isShown && findText(it.parent as View, "See more slots") != null } }
        assertTrue(waitUntil(profile) { book() != null && texts(profile.window.decorView).any { "Booth table 7" in it } })
        book()!!.performClick()
        val slot = { nav.currentDestination?.id == R.id.selectSlotFragment && (inScreen(R.id.slotTitle) as? TextView)?.text?.contains("Booth table 7") == true }
        assertTrue("${nav.currentDestination} ${backend?.operations}", waitUntil(profile, slot) && "AvailableMeetingSlotsQuery" in backend!!.operations)
        clickable(inScreen(R.id.slotTitle))!!.performClick()
        assertTrue("${nav.currentDestination}", waitUntil(profile) { nav.currentDestination?.id == R.id.selectPlaceFragment && (inScreen(R.id.slotText) as? TextView)?.text?.isNotEmpty() == true })
    }

    @Test
    fun profile_showsTheMeetingBookedWithThePerson() {
        val profile = openProfile("Wei")
        val texts = waitForTexts(profile.window.decorView) { it.any { t -> t.contains("Lounge 3") } }
        assertTrue("$texts ${backend?.operations}", "MeetingsWithUserQuery" in backend!!.operations && texts.any { it.contains("Lounge 3") })
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
