/*
 * Checks the screen shown for an event the user may not enter. One test reaches it from the event
 * list of the community that openRiversideMakers opens. The other builds the screen directly from
 * its launcher's intent and taps Continue. Both run under the class-wide backend rule and close
 * their screens after.
 */
package com.dravono.apps.feature.community

import androidx.test.core.app.ApplicationProvider
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.feature.community.event.list.EventListFragment
import testing.clickableWith
import testing.texts
import testing.waitUntil
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.community.event.details.EventAccessDeniedActivity
import com.dravono.apps.feature.community.event.details.EventAccessDeniedActivity.EventAccessDeniedActivityLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.ClassRule
import testing.BackendRule

/** An event the user may not enter: opening it shows the refusal screen, whose Continue goes back to the main screen. */
@RunWith(RobolectricTestRunner::class)
class EventAccessDeniedActivityTest {

    @After
    fun closeScreens() = testing.closeScreens()

    @Test
    fun refusedEvent_opensTheRefusalScreen() {
        val main = openRiversideMakers()
        // See more on the community page opens its full event list.
        main.currentFragment()!!.requireView().findViewById<View>(R.id.seeMoreButton)!!.performClick()
        waitUntil("event list") { main.currentFragment() is EventListFragment }
        val list = main.currentFragment()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Each poll scrolls the list down 100 pixels, so a row further down is eventually laid
        // out.
        waitUntil("e5 listed", { list.texts() }) { list.scrollBy(0, 100); list.clickableWith("Riverside Repair Cafe") != null }
        list.clickableWith("Riverside Repair Cafe")!!.performClick()
        val started = mutableListOf<String?>()
        waitUntil("the refusal screen", { started }) {
            // Each poll drains every intent the main screen has started into started, since other
            // screens can start before the refusal screen.
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { started += it.component?.className }
            EventAccessDeniedActivity::class.java.name in started
        }
    }

    @Test
    fun continue_opensTheMainScreen() {
        val intent = EventAccessDeniedActivityLauncher.createIntent(ApplicationProvider.getApplicationContext())
        // Built directly with Robolectric from the launcher's intent, not through the event flow.
        val denied = Robolectric.buildActivity(EventAccessDeniedActivity::class.java, intent).setup().get()
        denied.findViewById<android.view.View>(com.dravono.apps.feature.community.R.id.continueButton)!!.performClick()
        // Continue must start the main screen.
        assertEquals(MainActivity::class.java.name, shadowOf(denied).nextStartedActivity?.component?.className)
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
    }
}
