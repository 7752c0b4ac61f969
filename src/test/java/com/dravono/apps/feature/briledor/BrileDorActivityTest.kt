package com.dravono.apps.feature.briledor

import android.app.DownloadManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.ui.splash.SplashActivity
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.feature.briledor.export.ExportBrileDorFragment
import com.dravono.apps.feature.briledor.meet.meeting.MyMeetingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.junit.ClassRule
import testing.BackendRule
import testing.openActivity
import testing.waitFor
import testing.waitForTexts
import testing.views
import com.dravono.apps.feature.community.signInAndOpenMain
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.dravono.apps.feature.community.openEvent
import com.dravono.apps.feature.community.openView
import java.net.URL

/** My visits: the meetings tab loads the viewer's items from the backend; the agenda is exported to the calendar, the visit to a
 *  PDF; reached from an event's page, it lists that event's bookmarks and the viewer's connections there. */
@RunWith(RobolectricTestRunner::class)
class BrileDorActivityTest {

    @After
    fun closeScreens() = testing.closeScreens()

    /**
     * Signs alice in, blocking until done, then opens event e1 with a config that lists only the
     * given tab and starts on it.
     */
    private fun openTab(tab: MyVisitTabType): BrileDorActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        splash.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
        val intent = BrileDorActivity.createIntent(splash, "e1", "Event", BrileDorConfig(listOf(tab)), tab)
        return openActivity(BrileDorActivity::class.java, intent)
    }

    /**
     * Polls up to 100 times, idling the looper and sleeping 50 ms each round. It returns as soon
     * as the fragment's list holds more than one item. Otherwise it returns the last list found,
     * which may be null or shorter.
     */
    private fun listIn(activity: BrileDorActivity, type: Class<out Fragment>): RecyclerView? {
        var list: RecyclerView? = null
        repeat(100) {
            ShadowLooper.idleMainLooper()
            val fragment = activity.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }
            list = fragment?.view?.findViewById(R.id.recyclerView)
            if ((list?.adapter?.itemCount ?: 0) > 1) return list
            Thread.sleep(50)
        }
        return list
    }

    @Test
    fun myMeetings_listsTheViewersMeetings() {
        val list = listIn(openTab(MyVisitTabType.MEETINGS), MyMeetingsFragment::class.java)
        // Checks that the meetings query was actually sent to the backend.
        assertTrue(backend!!.operations.contains("MyMeetingsQuery"))
        assertTrue(list!!.adapter!!.itemCount > 1)
    }

    /** Notifications -> the meeting request "Meet at table 12?" -> Accept: My visit's meetings tab shows its meeting confirmed. */
    @Test
    fun acceptedMeetingRequest_showsItsMeetingConfirmed() {
        val main = signInAndOpenMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        // Selecting the bottom tab opens the notifications, where the meeting request card
        // appears.
        tabs.selectedItemId = R.id.actionNotifications
        val root = main.window.decorView
        waitForTexts(root) { "Meet at table 12?" in it }
        com.dravono.apps.android.ui.notification.request.RequestsTest.card(root, "Meet at table 12?").findViewById<View>(R.id.acceptButton)!!.performClick()
        // Waits until the backend has stored the accepted status of request mrr1, before the test
        // goes on.
        waitFor { backend!!.data.get("mrr1")!!["status"] == "ACCEPTED" }
        // Back to Home, from where the event and its "My visit" view are opened.
        tabs.selectedItemId = R.id.actionHome
        val visits = openView(openEvent("Harbour Tech Community", "Harbour Tech Summit 2026", main), "My visit", BrileDorActivity::class.java)
        val tabLayout = views(visits.window.decorView).filterIsInstance<TabLayout>().first()
        // Selects the last tab, where the test expects MyMeetingsFragment.
        tabLayout.getTabAt(tabLayout.tabCount - 1)!!.select()
        val list = waitFor { visits.supportFragmentManager.fragments.firstOrNull { it is MyMeetingsFragment }?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        val texts = waitForTexts(list) { "Confirmed" in it }
        // The meeting now shows as confirmed and no longer as an invitation.
        assertTrue(texts.toString(), "Confirmed" in texts && "Invitation" !in texts)
    }

    /** Taps the export dialog's [button] and reads the file whose download it starts, from the stand-in. */
    private fun export(activity: BrileDorActivity, button: Int): String {
        // The shadow's clickMenuItem runs the screen's handler for the export menu item, as a tap
        // would.
        shadowOf(activity).clickMenuItem(R.id.action_export)
        ShadowLooper.idleMainLooper()
        val export = activity.supportFragmentManager.fragments.filterIsInstance<ExportBrileDorFragment>().single()
        export.requireView().findViewById<View>(button)!!.performClick()
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        // Polls up to 100 rounds of 50 ms until the DownloadManager shadow holds a request.
        for (i in 0 until 100) { ShadowLooper.idleMainLooper(); if (downloads.requestCount > 0) break; Thread.sleep(50) }
        // Request ids 0 through requestCount are tried and unknown ids are dropped; exactly one
        // download must be found. For example, with requestCount 1, ids 0 and 1 are tried.
        val uris = (0L..downloads.requestCount).mapNotNull { downloads.getRequest(it) }.map { shadowOf(it).uri.toString() }
        assertEquals(1, uris.size)
        assertTrue(uris.single(), uris.single().startsWith(backend!!.url))
        // ISO_8859_1 maps each byte to one character, so binary PDF content still decodes for the
        // substring checks.
        return URL(uris.single()).readBytes().toString(Charsets.ISO_8859_1)
    }

    @Test
    fun exportCalendar_downloadsTheBackendsCalendar() {
        val calendar = export(openTab(MyVisitTabType.MEETINGS), R.id.exportCalendarButton).lines()
        assertEquals("BEGIN:VCALENDAR", calendar.first())
        // Checks the calendar's name line and the UID of meeting m1 as whole lines.
        assertTrue(calendar.toString(), "X-WR-CALNAME:Harbour Tech Summit 2026" in calendar && "UID:m1" in calendar)
    }

    /** Home -> [community] -> [event] -> "My visit". */
    private fun openMyVisit(community: String, event: String) =
        openView(openEvent(community, event), "My visit", BrileDorActivity::class.java)

    @Test
    fun exportPdf_downloadsThePdfOfTheVisit() {
        val pdf = export(openMyVisit("Harbour Tech Community", "Harbour Tech Summit 2026"), R.id.exportPdfButton)
        // Checks the PDF file header and the visit title, written as a string literal in
        // parentheses inside the PDF.
        assertTrue(pdf, pdf.startsWith("%PDF") && "(My visit: Harbour Tech Summit 2026)" in pdf)
    }

    @Test
    fun peopleTab_listsTheViewersConnectionsAtTheEvent() {
        val visits = openMyVisit("Harbour Tech Community", "Harbour Tech Summit 2026")
        // The fragment is found by its simple class name, since its class is not imported here.
        val people = waitFor { visits.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "MyConnectionsFragment" }?.view }
        val texts = waitForTexts(people) { "Bruno Keller" in it }
        // Only people the viewer is connected to at this event are listed.
        assertTrue(texts.toString(), "Bruno Keller" in texts && "Chen Wei" !in texts)
    }

    @Test
    fun myVisitOfAnotherEvent_listsThatEventsBookmarks() {
        val visits = openMyVisit("Riverside Makers", "Riverside Workshop Day").window.decorView
        val bookmarks = listOf("Soldering basics", "Lighthouse Analytics", "Desktop robot arm")
        // Waits until each bookmark title appears inside some text on screen; the match is by
        // substring.
        val texts = waitForTexts(visits) { texts -> bookmarks.all { b -> texts.any { b in it } } }
        assertTrue(texts.toString(), bookmarks.all { b -> texts.any { b in it } })
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        /**
         * Nullable delegate, hence the !! at each use.
         */
        private val backend by backendRule
    }
}
