/*
 * Checks the dialogs an event page can show, against the class-wide backend. The private openEvent
 * taps an event title on the page openRiversideMakers opens and waits for its EventFragment.
 * dialog looks up a dialog fragment of a given type among that fragment's child fragments, so
 * tests can wait for its view or assert it is absent. Badge and advertisement tests check either
 * the dialog's contents or the intent the main screen recorded. For example, a web view activity
 * must carry the expected address in its extras.
 */
package com.dravono.apps.feature.community

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.community.badge.BadgeDialogFragment
import com.dravono.apps.feature.community.event.details.AdDialogFragment
import com.dravono.apps.feature.community.event.details.EventFragment
import com.dravono.apps.feature.community.event.list.EventListFragment
import com.dravono.apps.feature.exhibitors.ExhibitorsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.community.details.CommunityFragment
import org.junit.ClassRule
import testing.BackendRule
import testing.texts
import testing.hasText
import testing.clickableWith
import testing.waitUntil

/** The dialogs an event's page opens: the user's badge and the sponsor's advertisement. */
@RunWith(RobolectricTestRunner::class)
class EventDialogsTest {

    @After
    fun closeScreens() = testing.closeScreens()

    /**
     * This member takes precedence over the package's top-level openEvent for these one-argument
     * calls. It returns the EventFragment itself, so dialog can be called on it.
     */
    private fun openEvent(title: String): Pair<MainActivity, EventFragment> {
        val main = openRiversideMakers()
        main.currentFragment()!!.requireView().clickableWith(title)!!.performClick()
        waitUntil("event details") { main.currentFragment() is EventFragment }
        val event = main.currentFragment() as EventFragment
        waitUntil("event $title shown", { event.requireView().texts() }) { event.requireView().hasText(title) }
        return main to event
    }

    private inline fun <reified T : Fragment> Fragment.dialog(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun badgeButton_showsTheSignedInUsersBadge() {
        val (_, event) = openEvent("Riverside Workshop Day")
        waitUntil("badge button", { event.requireView().texts() }) { event.requireView().clickableWith("My badge") != null }
        event.requireView().clickableWith("My badge")!!.performClick()
        waitUntil("badge dialog") { event.dialog<BadgeDialogFragment>()?.view != null }
        val badge = event.dialog<BadgeDialogFragment>()!!.requireView()
        // The badge must show the holder's name and badge number.
        waitUntil("alice's badge", { badge.texts() }) { badge.hasText("Alice Martin") && badge.hasText("RM-0042") }
        // One badge: nothing to page through.
        assertEquals(View.GONE, badge.findViewById<View>(R.id.indicator)!!.visibility)
    }

    @Test
    fun fileBadge_opensTheBadgeFile_notTheDialog() {
        val (main, event) = openEvent("Riverside Robot Fair")
        waitUntil("badge button", { event.requireView().texts() }) { event.requireView().clickableWith("Entry badge") != null }
        event.requireView().clickableWith("Entry badge")!!.performClick()
        // Idling lets the click start its screen before the recorded intent is read.
        ShadowLooper.idleMainLooper()
        val started = shadowOf(main).nextStartedActivity!!
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        // The badge file's address must be among the started intent's extras, whatever key holds
        // it.
        assertTrue(started.extras!!.keySet().any { started.extras!!.get(it) == "https://files.example.com/badges/rf-0007.pdf" })
        // A file badge must open no badge dialog.
        assertNull(event.dialog<BadgeDialogFragment>())
    }

    @Test
    fun eventWithAnAdvertisement_showsIt_andLearnMoreOpensTheSponsor() {
        val (main, event) = openEvent("Riverside Robot Fair")
        // The advertisement dialog appears with the event page, without any tap.
        waitUntil("ad dialog") { event.dialog<AdDialogFragment>()?.view != null }
        // Learn more on this advertisement must start the exhibitors screen.
        event.dialog<AdDialogFragment>()!!.requireView().findViewById<View>(R.id.learnMore)!!.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ExhibitorsActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun linkAdvertisement_learnMoreOpensItsAddress() {
        val main = openRiversideMakers()
        main.currentFragment()!!.requireView().findViewById<View>(R.id.seeMoreButton)!!.performClick()
        waitUntil("event list") { main.currentFragment() is EventListFragment }
        val list = main.currentFragment()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Each poll scrolls down 100 pixels until the meetup's row is laid out.
        waitUntil("e4 listed", { list.texts() }) { list.scrollBy(0, 100); list.clickableWith("Riverside Spring Meetup") != null }
        list.clickableWith("Riverside Spring Meetup")!!.performClick()
        waitUntil("event details") { main.currentFragment() is EventFragment }
        val event = main.currentFragment() as EventFragment
        waitUntil("ad dialog") { event.dialog<AdDialogFragment>()?.view != null }
        event.dialog<AdDialogFragment>()!!.requireView().findViewById<View>(R.id.learnMore)!!.performClick()
        val started = shadowOf(main).nextStartedActivity!!
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        // For a link advertisement, Learn more opens a web view on the sponsor's address instead.
        assertTrue(started.extras!!.keySet().any { started.extras!!.get(it) == "https://sponsor.example.com/spring" })
    }

    @Test
    fun skippedAdvertisement_isNotShownAgainForThatEvent() {
        val (main, event) = openEvent("Riverside Robot Fair")
        waitUntil("ad dialog") { event.dialog<AdDialogFragment>()?.view != null }
        // Skip must dismiss the dialog, which the next wait checks.
        event.dialog<AdDialogFragment>()!!.requireView().findViewById<View>(R.id.skip)!!.performClick()
        waitUntil("ad dismissed") { event.dialog<AdDialogFragment>() == null }

        // Back returns to the community page, so the same event can be opened again.
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil("community details") { main.currentFragment() is CommunityFragment }
        val details = main.currentFragment()!!.requireView()
        waitUntil("c2 events shown", { details.texts() }) { details.clickableWith("Riverside Robot Fair") != null }
        details.clickableWith("Riverside Robot Fair")!!.performClick()
        // Waits until the current fragment is an EventFragment whose view shows the fair's title.
        waitUntil("event details again") { (main.currentFragment() as? EventFragment)?.view?.hasText("Riverside Robot Fair") == true }
        val again = main.currentFragment() as EventFragment
        // Twenty rounds of idling with 50 ms sleeps give an advertisement about a second to
        // appear. It must not appear.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertNull(again.dialog<AdDialogFragment>())
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
    }
}
