/*
 * Opens My contacts through openContacts and checks the export and tag flows against the test
 * backend, with choreographer frames paused before each test. The export test reads the
 * DownloadManager request from its shadow, then fetches that URL itself to find one CSV line. The
 * tag test measures and lays out the window at a fixed 1080×1920 between polls, so content that
 * loads later is laid out before the views are searched.
 */
package com.dravono.apps.android.ui.contacts

import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.scan.qrcode.QrCodeScanTest.Companion.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.dravono.apps.feature.community.signInAndOpenMain
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDownloadManager
import org.junit.ClassRule
import testing.BackendRule
import testing.views
import testing.texts
import testing.clickable
import testing.find

/** My contacts (Me tab): the export menu item downloads the file the backend made; a tag lists its contacts. */
@RunWith(RobolectricTestRunner::class)
class ContactsFragmentTest {

    /**
     * Paused, Robolectric's choreographer does not run frames by itself; they run only as the
     * clock moves on.
     */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun closeScreens() = testing.closeScreens()

    @Test
    fun exportContacts_downloadsTheBackendsFile() {
        val (main, _) = openContacts()
        // The shadow invokes the menu item as a tap on it would.
        shadowOf(main).clickMenuItem(R.id.actionExportContacts)
        val downloads = shadowOf(main.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // takeIf gives null while no request is queued, so the wait keeps polling.
        waitFor { downloads.requestCount.takeIf { it > 0 } }
        // The request's shadow exposes the URI the app asked to download.
        val url = Shadow.extract<ShadowDownloadManager.ShadowRequest>(downloads.getRequest(0)).uri.toString()
        // The file must be served by the test backend, hence the prefix check.
        assertTrue(url, url.startsWith(backend.url))
        // The file is fetched over HTTP on the test thread, and one of its lines must be exactly
        // this contact row.
        assertTrue("Bruno,Keller,CTO,Quayside Robotics" in java.net.URL(url).readText().lines())
    }

    /** My contacts with tags: the backend's tags head the list; a tag opens the contacts that carry it. */
    @Test
    fun tag_opensTheContactsCarryingIt() {
        val (main, _) = openContacts()
        val root = main.window.decorView
        // Laid out again on each poll, so rows bound after data arrives have a size and can be
        // found.
        fun laidOut(): View = root.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val tag = waitFor { views(laidOut()).firstOrNull { it is TextView && it.text.toString() == "robotics" } }
        clickable(tag)!!.performClick()
        // laidOut() runs before the text check on each try; null keeps the wait going.
        val tagged = waitFor { find(main.supportFragmentManager, TagContactsFragment::class.java)?.view?.takeIf { laidOut(); "Bruno Keller" in texts(it) } }
        // Only names with Keller or Novak are kept, so a Novak contact shown in this tag's list
        // would fail the check.
        assertEquals(listOf("Bruno Keller"), texts(tagged).filter { it.contains("Keller") || it.contains("Novak") })
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        /**
         * Read through the class rule by delegation.
         */
        private val backend by backendRule

        /** The main screen's Me tab, then its contacts button ([shown]: the main screen open, else alice signs in and opens it). */
        fun openContacts(shown: MainActivity? = null): Pair<MainActivity, ContactsFragment> {
            val main = shown ?: signInAndOpenMain()
            // actionSettings is the Me tab's item; setting selectedItemId switches to it.
            main.requireViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.actionSettings
            waitFor { main.findViewById<View>(R.id.contactsButton) }.performClick()
            // Waits until the contacts fragment is in main's fragment tree and returns it with
            // main.
            return main to waitFor { find(main.supportFragmentManager, ContactsFragment::class.java) }
        }
    }
}
