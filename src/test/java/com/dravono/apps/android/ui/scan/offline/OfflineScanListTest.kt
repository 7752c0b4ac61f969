/*
 * Robolectric tests of scans kept while offline, listed in OfflineScanListFragment and synced with
 * the backend held by the class rule. listWithOfflineScan scans a QR code from the contacts screen
 * while offline, using the QrCodeScanTest helpers, and clicks the scanner's retry button. It then
 * goes back online, opens the list from the activity's menu, and returns once a row with a date
 * text is shown. The tests open rows into OfflineScansActivity and trigger the sync menu item.
 * They then check the rows, the error icon and the backend's recorded operations.
 */
package com.dravono.apps.android.ui.scan.offline

import android.view.View
import android.widget.TextView
import androidx.camera.core.StandInCamera
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.contacts.ContactsFragment
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.feature.scan.offline.details.OfflineScansActivity
import testing.clickable
import testing.find
import testing.texts
import testing.views
import testing.hasText
import com.dravono.apps.feature.scan.qrcode.QrCodeScanTest.Companion.qrCode
import com.dravono.apps.feature.scan.qrcode.QrCodeScanTest.Companion.scannerFromContacts
import com.dravono.apps.feature.scan.qrcode.QrCodeScanTest.Companion.scannerOf
import com.dravono.apps.feature.scan.qrcode.QrCodeScanTest.Companion.started
import testing.setOnline
import com.dravono.apps.feature.scan.qrcode.QrCodeScanTest.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.ClassRule
import testing.BackendRule
import testing.openActivity

/** A scan kept offline: listed from the contacts screen's menu, its details opened, then synced with the backend. */
@RunWith(RobolectricTestRunner::class)
class OfflineScanListTest {

    @After
    fun tearDown() {
        // Clearing the camera image keeps a code set by one test from being read by the next
        // test's scanner.
        StandInCamera.setImage(null)
        testing.closeScreens()
    }

    @Test
    fun offlineScan_listedOpenedAndSentOnceOnline() {
        val (main, list) = listWithOfflineScan("BADGE-EP2")
        // The date text sits in a pending row; clickable returns the view that takes the row's
        // clicks, and the !! fails if there is none.
        clickable(list.requireView().findViewById(R.id.dateText))!!.performClick()
        // started waits for main to launch OfflineScansActivity, and that intent is opened so the
        // kept code can be read.
        val details = openActivity(OfflineScansActivity::class.java, started(main, OfflineScansActivity::class.java))
        assertEquals("BADGE-EP2", waitFor { details.findViewById<TextView>(R.id.codeText) }.text.toString())
        details.finish()
        shadowOf(main).clickMenuItem(R.id.actionSync)
        // The sync is done once some text in the list contains the badge holder's name.
        waitFor { texts(list.view).firstOrNull { it.contains("Bruno Keller") } }
        assertTrue("ScanCodeMutation" in backend!!.operations)
        // A scan that synced leaves no pending row, so no date text remains.
        assertNull(list.view?.findViewById<View>(R.id.dateText))
    }

    @Test
    fun unknownCode_staysListedAsInvalidAfterSync() {
        val (main, list) = listWithOfflineScan("HELLO-WORLD")
        shadowOf(main).clickMenuItem(R.id.actionSync)
        // After the sync the row shows a visible error icon instead of leaving the list.
        waitFor { list.view?.findViewById<View>(R.id.errorIcon)?.takeIf { it.isShown } }
        assertTrue("ScanCodeMutation" in backend!!.operations)
        // The date text is still there, so the rejected code stays listed as pending.
        assertNotNull(list.view?.findViewById<View>(R.id.dateText))
    }

    /** A badge synced (its person listed under a header), then two codes kept offline: each pending row opens its own scan. */
    @Test
    fun pendingScansBelowSyncedPerson_eachRowOpensItsOwnScan() {
        // The first code is synced so that a person row is listed before the codes kept later.
        val (main, synced) = listWithOfflineScan("BADGE-EP2")
        shadowOf(main).clickMenuItem(R.id.actionSync)
        waitFor { texts(synced.view).firstOrNull { it.contains("Bruno Keller") } }
        // Back leaves the list for the contacts screen, which each loop pass waits for before
        // scanning.
        main.onBackPressed()
        for (code in listOf("HELLO-WORLD", "BADGE-EP3")) {
            waitFor { find(main.supportFragmentManager, ContactsFragment::class.java)?.view?.takeIf { it.isShown } }
            // Going offline before each scan brings up the scanner's offline prompt again,
            // answered by the retry button as in listWithOfflineScan.
            setOnline(false)
            StandInCamera.setImage(qrCode(code))
            val scanner = scannerOf(main, ScanMode.QR_CODE)
            waitFor { scanner.findViewById<View>(R.id.retryButton) }.performClick()
            // Waiting for OfflineScansActivity confirms the code was kept before the scanner is
            // closed.
            started(scanner, OfflineScansActivity::class.java)
            scanner.finish()
        }
        setOnline(true)
        shadowOf(main).clickMenuItem(R.id.actionOfflineScan)
        // The list is awaited until it shows both the synced person and exactly two date rows, one
        // for each pending code.
        val list = waitFor { find(main.supportFragmentManager, OfflineScanListFragment::class.java)?.view?.takeIf { v ->
            v.hasText("Bruno Keller") && views(v).count { it.id == R.id.dateText } == 2 } }
        val opened = (0 until 2).map { row ->
            clickable(views(list).filter { it.id == R.id.dateText }[row])!!.performClick()
            val details = openActivity(OfflineScansActivity::class.java, started(main, OfflineScansActivity::class.java))
            waitFor {
                // The details screen pages its scans; the shown page is found through the
                // ViewPager2's inner RecyclerView at the current item, and a null result keeps
                // waitFor polling.
                val pager = views(details.window.decorView).filterIsInstance<ViewPager2>().firstOrNull() ?: return@waitFor null
                val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
                // An empty code text also counts as not ready yet.
                page?.findViewById<TextView>(R.id.codeText)?.text?.toString()?.takeIf { it.isNotEmpty() }
            }.also { details.finish() }
        }
        // The codes are compared as sets, so row order is free, but the two rows must open two
        // different codes.
        assertEquals(setOf("HELLO-WORLD", "BADGE-EP3"), opened.toSet())
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule

        /** A badge scanned from the contacts screen while offline and kept (the scanner's offline prompt); back on the
         *  contacts screen and online, its menu's offline scans. */
        fun listWithOfflineScan(code: String): Pair<MainActivity, OfflineScanListFragment> {
            // online = false keeps the scan from reaching the backend, so the scanner shows its
            // offline prompt.
            val (main, scanner) = scannerFromContacts(ScanMode.QR_CODE, qrCode(code), online = false)
            waitFor { scanner.findViewById<View>(R.id.retryButton) }.performClick()
            started(scanner, OfflineScansActivity::class.java)
            scanner.finish()
            // Going back online before the list opens lets a later sync reach the backend.
            setOnline(true)
            shadowOf(main).clickMenuItem(R.id.actionOfflineScan)
            val list = waitFor { find(main.supportFragmentManager, OfflineScanListFragment::class.java) }
            // The helper returns only once a pending row's date text is shown.
            waitFor { list.view?.findViewById<View>(R.id.dateText) }
            return main to list
        }
    }
}
