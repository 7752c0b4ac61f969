/*
 * Checks that ImageAnalyzer reports a QR code's text from a camera frame. The frame is a 240 by
 * 240 bitmap drawn pixel by pixel from zxing's BitMatrix and given to StandInCamera; an
 * ImageAnalysis with a direct executor carries it to the analyzer, whose callbacks collect results
 * or fail the test on a read error.
 */
package com.dravono.apps.feature.scan.utils

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.StandInCamera
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Scanning a badge: the camera frame holding the badge's QR code reaches the scanner as its text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageAnalyzerTest {

    @After
    fun tearDown() = StandInCamera.setImage(null)

    @Test
    fun badgeQrCodeInTheCameraFrameIsReportedAsItsContent() {
        val badge = "https://dravono.app/badge/9f1c2e"
        val matrix = QRCodeWriter().encode(badge, BarcodeFormat.QR_CODE, 240, 240)
        val frame = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        for (y in 0 until 240) for (x in 0 until 240) {
            frame.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
        StandInCamera.setImage(frame)

        val results = mutableListOf<String?>()
        val analyzer = ImageAnalyzer(object : ImageAnalyzer.Callbacks {
            override fun onScanError() = throw AssertionError("the frame could not be read")
            override fun onScanResult(content: String?) {
                results += content
            }
        })
        val analysis = ImageAnalysis.Builder().build()
        // Runnable::run as executor runs the analyzer on the calling thread, with no thread pool
        // to wait for.
        analysis.setAnalyzer(Runnable::run, analyzer)
        analysis.onBound(true)
        // Idling the main looper lets any work posted to it deliver its callback before the check.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one element is expected: a second report or a null content fails the test.
        assertEquals(listOf<String?>(badge), results)
    }
}
