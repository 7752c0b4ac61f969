package com.dravono.apps.feature.scan.qrcode

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.camera.core.StandInCamera
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.ui.contacts.ContactsFragment
import com.dravono.apps.android.ui.contacts.ContactsFragmentTest.Companion.openContacts
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.community.currentFragment
import com.dravono.apps.feature.community.details.CommunityFragment
import com.dravono.apps.feature.community.event.details.EventFragment
import com.dravono.apps.feature.community.signInAndOpenMain
import com.dravono.apps.core.common.toLongId
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.PeopleCarouselFragmentArgs
import com.dravono.apps.feature.scan.R
import com.dravono.apps.feature.scan.base.ScanActivity
import com.dravono.apps.feature.scan.offline.details.OfflineScansActivity
import com.dravono.apps.feature.scan.offline.details.ScansCarouselFragmentArgs
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import org.junit.ClassRule
import testing.BackendRule
import testing.clickable
import testing.clickableWith
import testing.find
import testing.findText
import testing.setOnline
import testing.openActivity

/** Scanning a badge's QR code with the camera, from the contacts screen: the person is connected and opens, an unknown code is refused. */
@RunWith(RobolectricTestRunner::class)
class QrCodeScanTest {

    @After
    fun tearDown() {
        StandInCamera.setImage(null)
        testing.closeScreens()
    }

    /** Me -> Contacts -> the camera button -> Scan a QR code (offered once alice's event lets her scan badges). */
    @Test
    fun badge_connectsThePersonAndOpensThem() {
        val scan = scanWithCamera("BADGE-EP3")
        val next = started(scan, PeopleCarouselActivity::class.java)
        assertTrue(PeopleCarouselFragmentArgs.fromBundle(next.extras!!).factory.contains("u3".toLongId()))
        assertEquals(mapOf("\$ref" to "u1"), backend!!.data.get("cn-u3")!!["owner"])
    }

    /** The badge's person opens with the lookup's "Scan successful" message shown. */
    @Test
    fun badge_showsTheScanMessage() {
        val scan = scanWithCamera("BADGE-EP3")
        started(scan, PeopleCarouselActivity::class.java)
        assertEquals(scan.getString(R.string.scanMessage), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun codeThatIsNoBadge_isRefused() {
        val scan = scanWithCamera("HELLO-WORLD")
        waitFor { scan.findViewById<View>(R.id.scanCodeUnknownIncluded)?.takeIf { it.isShown } }
        assertTrue(generateSequence { shadowOf(scan).nextStartedActivity }.none { it.component?.className == PeopleCarouselActivity::class.java.name })
    }

    @Test
    fun badgeScannedOffline_isKeptAndOpened() {
        val scan = scanWithCamera("BADGE-EP2", online = false)
        waitFor { scan.findViewById<View>(R.id.retryButton) }.performClick()
        val next = started(scan, OfflineScansActivity::class.java)
        assertTrue(ScansCarouselFragmentArgs.fromBundle(next.extras!!).factory.getItemId(0) > 0)
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule

        /** A QR code of [code], as the camera sees it. */
        fun qrCode(code: String): Bitmap {
            val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240)
            val frame = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
            for (y in 0 until 240) for (x in 0 until 240) frame.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            return frame
        }

        /** The scanner of [scannerFromContacts] pointed at a QR code of [code]. */
        fun scanWithCamera(code: String, online: Boolean = true): ScanActivity =
            scannerFromContacts(ScanMode.QR_CODE, qrCode(code), online).second

        fun openScanner(mode: ScanMode, cameraImage: Bitmap): ScanActivity = scannerFromContacts(mode, cameraImage).second

        /** Signs alice in and opens her event e1 from the home tab (c1 and e1 become the selected ones), then Me -> Contacts ->
         *  the camera button -> [mode]'s option, the camera pointed at [cameraImage] and the device [online] or not: the main
         *  screen and the scanner the option starts. */
        fun scannerFromContacts(mode: ScanMode, cameraImage: Bitmap, online: Boolean = true): Pair<MainActivity, ScanActivity> {
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
            StandInCamera.setImage(cameraImage)
            ShadowChoreographer.setPaused(true)
            val main = signInAndOpenMain()
            waitFor { main.currentFragment()?.view?.clickableWith("Harbour Tech Community") }.performClick()
            waitFor { (main.currentFragment() as? CommunityFragment)?.view?.clickableWith("Harbour Tech Summit 2026") }.performClick()
            waitFor { main.currentFragment() as? EventFragment }
            val contacts = openContacts(main).second.requireView()
            waitFor { contacts.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter?.itemCount?.takeIf { it > 0 } }
            setOnline(online)
            return main to scannerOf(main, mode)
        }

        /** The shown contacts screen's camera button, then [mode]'s option: the scanner it starts. */
        fun scannerOf(main: MainActivity, mode: ScanMode): ScanActivity {
            val contacts = find(main.supportFragmentManager, ContactsFragment::class.java)!!.requireView()
            contacts.findViewById<View>(R.id.menuFabButton)!!.performClick()
            val option = main.getString(if (mode == ScanMode.QR_CODE) R.string.common_qr_scan else R.string.contacts_scan_business_card)
            waitFor { clickable(findText(contacts, option))?.takeIf { it.isShown } }.performClick()
            return openActivity(ScanActivity::class.java, started(main, ScanActivity::class.java))
        }

        /** The next screen of [type] that [activity]'s app started (the main screen's terms prompt and others are passed over). */
        fun started(activity: Activity, type: Class<out Activity>): Intent =
            waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == type.name } }

        fun <T> waitFor(find: () -> T?): T {
            repeat(200) {
                // Frames are paused by the screens with endless animations: the clock moves on one frame at a time.
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
                find()?.let { return it }
                Thread.sleep(50)
            }
            return find() ?: throw AssertionError("not reached")
        }
    }
}
