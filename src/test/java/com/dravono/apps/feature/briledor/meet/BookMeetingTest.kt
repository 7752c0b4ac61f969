/*
 * Walks the booking flow on a profile screen: slot picker, place step and message step, read
 * through the NavController of the profile's NavHostFragment. It then finds the created
 * Core_Meeting in the backend data and looks for it on the reopened profile and in My visit's
 * meetings tab. The second test skips the UI and calls BookMeetingViewModel directly with an event
 * id the backend lacks, pumping the main looper until the state stops loading. Both tests share
 * the class-wide backend rule, and screens are closed after each test.
 */
package com.dravono.apps.feature.briledor.meet

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.splash.SplashActivity
import com.dravono.apps.core.data.MeetingBookingParams
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.feature.briledor.BrileDorActivity
import com.dravono.apps.feature.briledor.meet.meeting.MyMeetingsFragment
import com.dravono.apps.feature.community.currentFragment
import com.dravono.apps.feature.people.person.UserMeetingsTest
import com.google.android.material.tabs.TabLayout
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.junit.ClassRule
import testing.BackendRule
import testing.clickable
import testing.clickableWith
import testing.find
import testing.findText
import testing.hasText
import testing.openActivity
import testing.setOnline
import testing.texts
import testing.views
import testing.waitUntil

/** Booking a meeting: from a person's profile, a slot, a place and the booking's send create the meeting, which My meetings lists. */
@RunWith(RobolectricTestRunner::class)
class BookMeetingTest {

    @After
    fun closeScreens() = testing.closeScreens()

    /** The People tile -> Bruno Keller (beside my own row, whose pending changes make my profile a mask: his profile stays)
     *  -> book -> the slot picker (the participants step forwards to it) -> 10:00 -> the slot's place -> send; his profile again (the meeting,
     *  10:00 no longer offered); then My visit's meetings.
     *  The place and message steps show the slot at the picker's 10:00 (the event's zone), not the device's 9:00. */
    @Test
    fun bookMeeting_slotAndPlace_reachTheBackend_andMyMeetingsListsIt() {
        // Fixing the default zone to UTC makes the device zone differ from the event's, so the
        // 10:00 checks on later steps show that times follow the event's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        setOnline(true)
        val main = UserMeetingsTest.openEvent()
        val profile = UserMeetingsTest.openProfile("Keller", main)
        val host = find(profile.supportFragmentManager, NavHostFragment::class.java)!!
        val nav = host.navController
        // Looks up the current destination's view on every call and falls back to an empty View,
        // so hasText and clickableWith can run before any destination is shown.
        val screen = { host.childFragmentManager.primaryNavigationFragment?.view ?: View(profile) }
        // Profile pages sit in a ViewPager2 whose first child is its internal RecyclerView. The
        // holder at the current item is the visible page, or null while that page is not laid out.
        // single() throws if the screen holds more than one pager.
        val page = { views(profile.window.decorView).filterIsInstance<ViewPager2>().single().let { pager ->
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView } }
        // A button with this id counts only when it is shown and its parent also holds "See more
        // slots", which tells the page's own booking button apart from others that share the id.
        val book = { page()?.let { views(it) }?.firstOrNull { it.id == R.id.bookMeetingButton && it.isShown && findText(it.parent as View, "See more slots") != null } }
        // The failure message carries the screen's texts and the backend's operations, so a
        // timeout shows what was displayed and which requests were made.
        assertTrue("${texts(profile.window.decorView)} ${backend?.operations}", waitUntil(profile) { page()?.hasText("Bruno Keller") == true && book() != null })
        book()!!.performClick()
        assertTrue("${nav.currentDestination}", waitUntil(profile) { nav.currentDestination?.id == R.id.timeDestination && screen().clickableWith("10:00") != null })
        screen().clickableWith("10:00")!!.performClick()
        // The place step lists the slot's place under its group.
        assertTrue("${nav.currentDestination} ${texts(screen())}", waitUntil(profile) { nav.currentDestination?.id == R.id.locationDestination && texts(screen()).containsAll(listOf("Hall A", "Booth table 7")) && screen().hasText("10:00") })
        clickable(findText(screen(), "Booth table 7"))!!.performClick()
        assertTrue("${nav.currentDestination} ${texts(screen())}", waitUntil(profile) { nav.currentDestination?.id == R.id.bookMeetingFragment && screen().findViewById<View>(R.id.messageInput) != null && screen().hasText("10:00") })
        screen().findViewById<EditText>(R.id.messageInput)!!.setText("See you at the booth")
        // Submit is a menu item, so it is clicked through the activity's shadow; clickMenuItem
        // returns false when no such item exists, which fails the assertion.
        assertTrue(shadowOf(profile).clickMenuItem(R.id.action_submit))
        // Finds the meeting by slot id. singleOrNull gives null both while no meeting exists and
        // when more than one matches, so a duplicate booking also keeps the wait failing.
        val meeting = { backend!!.data.all("Core_Meeting").singleOrNull { it["slot"] == "ms1" } }
        assertTrue("${nav.currentDestination}", waitUntil(profile) { meeting() != null && nav.currentDestination?.id == R.id.profileFragment })
        // The place is stored as a map holding a "$ref" key, so this equality pins the exact place
        // picked on the place step.
        assertEquals(mapOf("\$ref" to "pl3"), meeting()!!["place"])
        assertTrue("${meeting()}", meeting()!!["invitedParticipants"].toString().contains("eventPersonOrExhibitorId=ep2, message=See you at the booth"))
        // His profile, opened again, lists the meeting with him, and its slot, 10:00, is offered no more (nor beside him).
        val again = UserMeetingsTest.openProfile("Keller", main)
        val pager = views(again.window.decorView).filterIsInstance<ViewPager2>().single()
        val his = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView }
        val shown = { his()?.let { it.hasText("Bruno Keller") && it.hasText("Booth table 7") } == true && !again.window.decorView.hasText("10:00 - 10:30") }
        // Allows up to three waits in a row, stopping at the first that succeeds, which gives the
        // reloaded profile more time to show the meeting and drop the taken slot.
        assertTrue(texts(again.window.decorView).toString(), (1..3).any { waitUntil(again, shown) })

        val event = main.currentFragment()!!.requireView()
        // count() drains every activity start queued so far, so the next nextStartedActivity is
        // the one caused by the My visit click.
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        event.clickableWith("My visit")!!.performClick()
        var intent: Intent? = null
        waitUntil("a screen started by My visit") { intent = shadowOf(main).nextStartedActivity; intent != null }
        val visits = openActivity(BrileDorActivity::class.java, intent)
        val tabs = views(visits.window.decorView).filterIsInstance<TabLayout>().first()
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.last().select()
        val list = { visits.supportFragmentManager.fragments.firstOrNull { it is MyMeetingsFragment }?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // Row texts are matched by substring, since the place and the person's name may be parts
        // of longer strings.
        assertTrue(waitUntil(visits) { list()?.let { texts(it).any { t -> "Booth table 7" in t } && texts(it).any { t -> "Keller" in t } } == true })
    }

    @Test
    fun bookingRefused_showsTheError() {
        // The splash activity is created only to reach its repository. resetAndLogin is awaited so
        // the session exists before the next activity opens.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        splash.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
        val tab = MyVisitTabType.MEETINGS
        // The config lists only the meetings tab, and the intent opens on it.
        val intent = BrileDorActivity.createIntent(splash, "e1", "Event", BrileDorConfig(listOf(tab)), tab)
        val activity = openActivity(BrileDorActivity::class.java, intent)
        val viewModel = ViewModelProvider(activity)[BookMeetingViewModel::class.java]

        // The event id is one the backend data does not hold, so the booking is expected to be
        // refused.
        viewModel.bookMeeting(MeetingBookingParams(emptyList(), listOf("ep2"), "no-such-event", "ms2", "pl1", "See you"))
        // Polls up to 100 times, 50 ms apart (about five seconds), running queued main-looper work
        // each round so state updates land, and stops once isLoading is false. If loading never
        // ends, the assertions below see the still-loading state.
        for (i in 0 until 100) { ShadowLooper.idleMainLooper(); if (viewModel.states.value?.isLoading == false) break; Thread.sleep(50) }
        val state = viewModel.states.value
        assertEquals(false, state?.isSuccess)
        assertNotNull(state?.errorMessage)
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
