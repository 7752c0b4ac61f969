package com.dravono.apps.feature.scan.qrcode

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.camera.core.StandInCamera
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.ui.splash.SplashActivity
import com.dravono.apps.core.common.toLongId
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.PeopleCarouselFragmentArgs
import com.dravono.apps.feature.scan.R
import com.dravono.apps.feature.scan.base.AvailableScanModes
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.ClassRule
import testing.BackendRule
import testing.find
import testing.setOnline
import testing.openActivity

/** Scanning a badge's QR code with the camera: the backend's person opens, an unknown code is refused. */
@RunWith(RobolectricTestRunner::class)
class QrCodeScanTest {

    @After
    fun tearDown() {
        StandInCamera.setImage(null)
        testing.closeScreens()
    }

    @Test
    fun badge_sendsScanCodeAndOpensThePerson() {
        val scan = scanWithCamera("BADGE-EP2")
        val next = waitFor { shadowOf(scan).peekNextStartedActivity() }
        assertTrue("ScanCodeMutation" in backend!!.operations)
        assertEquals(PeopleCarouselActivity::class.java.name, next.component?.className)
        assertTrue(PeopleCarouselFragmentArgs.fromBundle(next.extras!!).factory.contains("u2".toLongId()))
    }

    @Test
    fun codeThatIsNoBadge_isRefused() {
        val scan = scanWithCamera("HELLO-WORLD")
        waitFor { scan.findViewById<View>(R.id.scanCodeUnknownIncluded)?.takeIf { it.isShown } }
        assertEquals(null, shadowOf(scan).peekNextStartedActivity())
    }

    @Test
    fun badgeScannedOffline_isKeptAndOpened() {
        val scan = scanWithCamera("BADGE-EP2", online = false)
        waitFor { scan.findViewById<View>(R.id.retryButton) }.performClick()
        val next = waitFor { shadowOf(scan).peekNextStartedActivity() }
        assertEquals(OfflineScansActivity::class.java.name, next.component?.className)
        assertTrue(ScansCarouselFragmentArgs.fromBundle(next.extras!!).factory.getItemId(0) > 0)
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule

        /** Signs alice in, points the camera at a QR code of [code] and opens the scanner of event e1. */
        fun scanWithCamera(code: String, online: Boolean = true): ScanActivity {
            setOnline(online)
            val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240)
            val frame = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
            for (y in 0 until 240) for (x in 0 until 240) frame.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            return openScanner(ScanMode.QR_CODE, frame)
        }

        fun openScanner(mode: ScanMode, cameraImage: Bitmap): ScanActivity {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
            splash.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
            StandInCamera.setImage(cameraImage)
            val intent = ScanActivity.createIntent(
                splash, mode, "c1", "Harbour Tech Summit 2026", "e1", AvailableScanModes.QrCodeAndCard
            )
            return openActivity(ScanActivity::class.java, intent)
        }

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
