package com.dravono.apps.android.ui.scan.offline

import android.view.View
import androidx.camera.core.StandInCamera
import androidx.work.impl.WorkManagerImpl
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.main.MainActivity
import testing.find
import com.dravono.apps.android.ui.contacts.ContactsFragmentTest.Companion.openContacts
import testing.texts
import com.dravono.apps.feature.scan.qrcode.QrCodeScanTest.Companion.scanWithCamera
import testing.setOnline
import com.dravono.apps.feature.scan.qrcode.QrCodeScanTest.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.junit.ClassRule
import testing.BackendRule

/** A scan kept offline: listed from the contacts screen's menu, then synced with the backend on demand. */
@RunWith(RobolectricTestRunner::class)
class OfflineScanListTest {

    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() {
        StandInCamera.setImage(null)
        WorkManagerImpl.setDelegate(null)
    }

    /** A badge scanned while offline and kept, then, back online, the offline scans of the contacts screen. */
    private fun listWithOfflineScan(code: String): Pair<MainActivity, OfflineScanListFragment> {
        val scanner = scanWithCamera(code, online = false)
        waitFor { scanner.findViewById<View>(R.id.retryButton) }.performClick()
        waitFor { shadowOf(scanner).peekNextStartedActivity() }
        setOnline(true)
        val (main, _) = openContacts(signIn = false)
        shadowOf(main).clickMenuItem(R.id.actionOfflineScan)
        val list = waitFor { find(main.supportFragmentManager, OfflineScanListFragment::class.java) }
        waitFor { list.view?.findViewById<View>(R.id.dateText) }
        return main to list
    }

    @Test
    fun offlineScan_listedFromContactsAndSynced() {
        val (main, list) = listWithOfflineScan("BADGE-EP2")
        shadowOf(main).clickMenuItem(R.id.actionSync)
        waitFor { texts(list.view).firstOrNull { it.contains("Bruno Keller") } }
        assertTrue("ScanCodeMutation" in backend!!.operations)
        assertNull(list.view?.findViewById<View>(R.id.dateText))
    }

    @Test
    fun unknownCode_staysListedAsInvalidAfterSync() {
        val (main, list) = listWithOfflineScan("HELLO-WORLD")
        shadowOf(main).clickMenuItem(R.id.actionSync)
        waitFor { list.view?.findViewById<View>(R.id.errorIcon)?.takeIf { it.isShown } }
        assertTrue("ScanCodeMutation" in backend!!.operations)
        assertNotNull(list.view?.findViewById<View>(R.id.dateText))
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
