/*
 * Runs the business-card scan end to end under Robolectric with native graphics: a bitmap with
 * printed lines is handed to StandInCamera, the scanner is opened through QrCodeScanTest's
 * helpers, the photo is captured, cropped and saved, and the form filled from the server's reading
 * is checked or saved as a contact. Most tests start from readCard, which returns only once the
 * first-name field is filled. The class-rule backend records operation names and stored data, so
 * tests read contacts from it or compare mutation counts taken before an action. Each test clears
 * the camera image and closes its screens afterwards.
 */
package com.dravono.apps.feature.scan.card

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.camera.core.StandInCamera
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.core.ui.widget.PhoneNumberInputView
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.scan.R
import com.dravono.apps.feature.scan.base.ScanActivity
import com.dravono.apps.feature.scan.card.crop.CropCardFragment
import com.dravono.apps.feature.scan.card.crop.CropCardFragmentArgs
import com.dravono.apps.feature.scan.card.edit.OCRFragmentArgs
import com.dravono.apps.feature.scan.qrcode.QrCodeScanTest
import com.dravono.apps.feature.scan.qrcode.QrCodeScanTest.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.ClassRule
import testing.BackendRule

/** A business card photographed (Me -> Contacts -> the camera button -> Scan a business card), cropped, read by the server
 *  (OCR), edited and saved as a contact. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
class CardScanTest {

    /**
     * The camera image lives in static state on StandInCamera, so it is cleared after each test;
     * otherwise the next test's scanner would start on this test's card.
     */
    @After
    fun tearDown() {
        StandInCamera.setImage(null)
        testing.closeScreens()
    }

    /** On a phone's screen: the card's corners are found on the photo at the size shown. */
    @Test
    @Config(qualifiers = "+w411dp-h891dp")
    fun cardPhotographed_isCroppedReadEditedAndSaved() {
        // Six lines are printed; readCard has already checked the first word of the first line as
        // the first name before the rest of the form is checked here.
        val scan = readCard("Jane Mercer", "Head of Sales", "Harbour Robotics", "jane.mercer@harbour.example",
            "Tel +41 44 668 18 00", "www.harbour.example")
        // The first printed line is split at its space: the part before it is the first name
        // (checked in readCard), the rest lands in the last-name field.
        assertEquals("Mercer", text(scan, R.id.lastNameEditText))
        assertEquals("Head of Sales", text(scan, R.id.positionEditText))
        assertEquals("Harbour Robotics", text(scan, R.id.companyEditText))
        assertEquals("jane.mercer@harbour.example", text(scan, R.id.emailEditText))
        assertEquals("www.harbour.example", text(scan, R.id.websiteEditText))
        // fullNumberWithPlus has no spaces or prefix, so the printed "Tel +41 44 668 18 00" comes
        // back as "+41446681800".
        assertEquals("+41446681800", scan.findViewById<PhoneNumberInputView>(R.id.phoneNumberInputView)!!.fullNumberWithPlus)

        // The position is changed after the reading, so the saved contact must carry the form's
        // value rather than the server's reading.
        scan.findViewById<EditText>(R.id.positionEditText)!!.setText("Sales Director")
        scan.findViewById<View>(R.id.saveButton)!!.performClick()
        // The contact is read from the backend only after the people screen has started, which
        // marks the save as done.
        QrCodeScanTest.started(scan, PeopleCarouselActivity::class.java)
        // single() fails the test if the save stored no contact or more than one.
        val contact = backend!!.data.all("Core_Contact").single()
        assertEquals(listOf("Jane", "Mercer", "Sales Director", "Harbour Robotics"),
            listOf(contact["firstName"], contact["lastName"], contact["jobTitle"], contact["organization"]))
        assertEquals("jane.mercer@harbour.example", contact["email"])
        assertEquals(listOf(mapOf("type" to "LANDLINE", "number" to "+41446681800")), contact["phoneNumbers"])
        // The cast fails the test if the contact has no photo URL at all.
        assertTrue((contact["photoUrl"] as String).endsWith(".jpg"))
    }

    @Test
    fun wrongPhoneOrEmptyName_isNotSaved() {
        val scan = readCard("Jane Mercer", "Head of Sales")
        // The count is taken first because the backend is shared by the whole class; the test
        // passes only if neither invalid save adds to it.
        val saved = backend!!.operations.count { it == "CreateContactMutation" }
        val phone = scan.findViewById<View>(R.id.phoneNumberInputView)!!.findViewById<EditText>(R.id.phone_input)!!
        // Two digits are too few for a phone number, so the save is expected to stop with the
        // wrong-format toast.
        phone.setText("12")
        scan.findViewById<View>(R.id.saveButton)!!.performClick()
        assertEquals(scan.getString(R.string.wrong_phone_format), ShadowToast.getTextOfLatestToast())
        // The phone is emptied so that only the blank name can block the second save; the last
        // name of a single space must then keep it from being sent.
        phone.setText("")
        scan.findViewById<EditText>(R.id.lastNameEditText)!!.setText(" ")
        scan.findViewById<View>(R.id.saveButton)!!.performClick()
        // When nothing is sent there is no event to wait for, so the looper and real time run for
        // about one second (20 rounds of 50 ms) to give a wrongly sent mutation time to reach the
        // backend.
        repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        assertEquals(saved, backend!!.operations.count { it == "CreateContactMutation" })
    }

    @Test
    fun upsideDownPhoto_turnedTwice_isRead() {
        // The card is drawn rotated by 180 degrees; readCard taps rotate clockwise twice before
        // saving, which turns it upright again.
        val scan = readCard("Jane Mercer", "Head of Sales", upsideDown = true)
        assertEquals(listOf("Mercer", "Head of Sales"), listOf(text(scan, R.id.lastNameEditText), text(scan, R.id.positionEditText)))
    }

    @Test
    fun backFromTheForm_cropsTheOriginalPhotoAgain() {
        val scan = readCard("Jane Mercer", "Head of Sales")
        // The OCR screen's arguments keep the uncropped photo's URI next to the cropped one.
        val original = OCRFragmentArgs.fromBundle(shown(scan)!!.requireArguments()).originalCardUri
        // Going back must hand the crop screen the original photo, not the already cropped image.
        scan.onBackPressed()
        val crop = waitFor { shown(scan) as? CropCardFragment }
        assertEquals(original, CropCardFragmentArgs.fromBundle(crop.requireArguments()).cardUri)
    }

    @Test
    fun pictureFromTheGallery_isCropped() {
        // One bitmap serves as the camera image and, written to a file below, as the picture
        // picked from the gallery.
        val picture = card("Jane Mercer")
        val scan = QrCodeScanTest.openScanner(ScanMode.CARD, picture)
        waitFor { scan.findViewById<View>(R.id.gallery) }.performClick()
        // Started activities are drained until the GET_CONTENT request; any started before it are
        // skipped, and first() fails if the sequence ends without one.
        val request = generateSequence { shadowOf(scan).nextStartedActivityForResult }
            .first { it.intent.action == Intent.ACTION_GET_CONTENT }
        // The picture is written as a PNG at quality 100 into the app's cache, so the file URI
        // below points at a real file.
        val file = File(scan.cacheDir, "gallery.png").apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // The file is fed back as the picker's successful result for that same request.
        shadowOf(scan).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val crop = waitFor { shown(scan) as? CropCardFragment }
        // The crop screen is expected to get the picked file's URI string unchanged.
        assertEquals(Uri.fromFile(file).toString(), CropCardFragmentArgs.fromBundle(crop.requireArguments()).cardUri)
    }

    @Test
    fun hintDismissed_staysHiddenNextTime() {
        // The main screen is kept so that a second scanner can be opened from the same contacts
        // screen.
        val (main, first) = QrCodeScanTest.scannerFromContacts(ScanMode.CARD, card("Jane Mercer"))
        val hint = waitFor { first.findViewById<View>(R.id.hint) }
        assertEquals(View.VISIBLE, hint.visibility)
        first.findViewById<View>(R.id.gotIt)!!.performClick()
        assertEquals(View.GONE, hint.visibility)
        // The first scanner is finished before the second opens, so the hidden hint must outlive
        // that screen.
        first.finish()
        val again = QrCodeScanTest.scannerOf(main, ScanMode.CARD)
        assertEquals(View.GONE, waitFor { again.findViewById<View>(R.id.hint) }.visibility)
    }

    @Test
    fun serverUnreachable_showsAnErrorAndAnEmptyForm() {
        val scan = QrCodeScanTest.openScanner(ScanMode.CARD, card("Jane Mercer"))
        waitFor { scan.findViewById<View>(R.id.capture) }.performClick()
        waitFor { shown(scan) as? CropCardFragment }
        // The backend is closed only after cropping, so just the save's reading fails.
        backend!!.close()
        try {
            shadowOf(scan).clickMenuItem(R.id.action_global_save)
            // Any toast counts as the shown error.
            waitFor { ShadowToast.getTextOfLatestToast() }
            assertEquals(View.VISIBLE, scan.findViewById<View>(R.id.scrollView)!!.visibility)
            assertEquals("", text(scan, R.id.firstNameEditText))
        } finally {
            // A new server replaces the closed one whatever the assertions did; without it the
            // later tests of this class would find no backend.
            backend = BackendServer().startAndPointApp()
        }
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        /**
         * A var, unlike in the other tests, because serverUnreachable_showsAnErrorAndAnEmptyForm
         * replaces the server.
         */
        private var backend by backendRule

        /** Photographs a white card with [lines] (turned back twice on the crop screen if [upsideDown]), saves
         *  the crop and waits for the read first name. */
        fun readCard(vararg lines: String, upsideDown: Boolean = false): ScanActivity {
            val scan = QrCodeScanTest.openScanner(ScanMode.CARD, card(*lines, upsideDown = upsideDown))
            waitFor { scan.findViewById<View>(R.id.capture) }.performClick()
            // The rotate button appearing marks the crop screen as shown.
            val turn = waitFor { scan.findViewById<View>(R.id.rotateClockwiseButton) }
            if (upsideDown) repeat(2) { turn.performClick() }
            shadowOf(scan).clickMenuItem(R.id.action_global_save)
            // The field may not exist yet and starts empty, so the wait ends only once the
            // server's reading has filled it.
            waitFor { scan.findViewById<EditText>(R.id.firstNameEditText)?.text?.takeIf { it.isNotEmpty() } }
            // The expected first name is the first line up to its first space: "Jane Mercer" gives
            // "Jane".
            assertEquals(lines[0].substringBefore(' '), text(scan, R.id.firstNameEditText))
            return scan
        }

        /** A white card with [lines] printed on it, as large as a photo. */
        private fun card(vararg lines: String, upsideDown: Boolean = false): Bitmap {
            // 1920 by 1080 pixels, the size of a landscape photo.
            val card = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 72f; typeface = Typeface.SANS_SERIF }
            // The rotation about the centre (960, 540) is set before any text is drawn, so every
            // line comes out upside down.
            val canvas = Canvas(card).apply { drawColor(Color.WHITE); if (upsideDown) rotate(180f, 960f, 540f) }
            // Baselines start at 220 and step by 120, so six lines end at 820, inside the
            // 1080-pixel height; all start 240 pixels from the left.
            lines.forEachIndexed { i, line -> canvas.drawText(line, 240f, 220f + i * 120f, paint) }
            return card
        }

        /** The screen the scanner's navigation shows. */
        private fun shown(scan: ScanActivity): Fragment? =
            scan.supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.primaryNavigationFragment }

        /**
         * The !! fails the test if the field is not on the current screen.
         */
        private fun text(scan: ScanActivity, id: Int) = scan.findViewById<EditText>(id)!!.text.toString()
    }
}
