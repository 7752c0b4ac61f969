/*
 * Opens an offline scan's details from the contacts screen's list and checks that a note typed in
 * the generic editor comes back and is shown. open() creates the scan through listWithOfflineScan,
 * taps its row and starts OfflineScansActivity by hand from the intent the main screen recorded.
 * The editor is also started by hand and its result intent delivered with receiveResult, since
 * Robolectric only records started activities.
 */
package com.dravono.apps.feature.scan.offline.details

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.camera.core.StandInCamera
import com.dravono.apps.android.ui.edit.GenericEditActivity
import com.dravono.apps.android.ui.scan.offline.OfflineScanListTest.Companion.listWithOfflineScan
import com.dravono.apps.feature.scan.R
import com.dravono.apps.feature.scan.qrcode.QrCodeScanTest.Companion.started
import com.dravono.apps.feature.scan.qrcode.QrCodeScanTest.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.junit.ClassRule
import testing.BackendRule
import testing.clickable
import testing.openActivity

/** An offline scan opened from the list: a note edited in the editor is shown in its details. */
@RunWith(RobolectricTestRunner::class)
class OfflineScansActivityTest {

    @After
    fun closeScreens() {
        StandInCamera.setImage(null)
        testing.closeScreens()
    }

    /** A badge scanned offline from the contacts screen, then the row of the contacts screen's offline scans. */
    private fun open(): OfflineScansActivity {
        val (main, list) = listWithOfflineScan("BADGE-EP2")
        // The row is tapped through its date text.
        clickable(list.requireView().findViewById(R.id.dateText))!!.performClick()
        // The wait for the note container makes sure the details are laid out before a test taps
        // them.
        return openActivity(OfflineScansActivity::class.java, started(main, OfflineScansActivity::class.java)).also { waitFor<View> { it.findViewById(R.id.noteContainer) } }
    }

    @Test
    fun noteEditedInTheEditor_isShown() {
        val activity = open()
        activity.findViewById<View>(R.id.noteContainer)!!.performClick()
        val editor = shadowOf(activity).nextStartedActivityForResult
        val edit = openActivity(GenericEditActivity::class.java, editor.intent)
        val hint = activity.getString(R.string.note_divers_empty_view_text)
        // The editor's note field is picked by its hint, searched depth-first through the view
        // tree; the first match in child order wins.
        fun noteField(view: View): EditText? = when (view) {
            is EditText -> view.takeIf { it.hint?.toString() == hint }
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { noteField(view.getChildAt(it)) }
            else -> null
        }
        waitFor { noteField(edit.window.decorView) }.setText("Wants a demo")
        // Idling lets work posted by the text change run before back builds the result.
        ShadowLooper.idleMainLooper()
        edit.onBackPressed()
        // The editor's result intent is handed to the details as a successful result of the
        // recorded request.
        shadowOf(activity).receiveResult(editor.intent, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        ShadowLooper.idleMainLooper()
        assertEquals("Wants a demo", activity.findViewById<TextView>(R.id.noteText)!!.text.toString())
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
    }
}
