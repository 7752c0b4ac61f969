package com.dravono.apps.feature.scan.offline.details

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dravono.apps.android.ui.edit.GenericEditActivity
import com.dravono.apps.android.ui.splash.SplashActivity
import com.dravono.apps.feature.scan.R
import entities.ScanEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.ZonedDateTime
import org.junit.ClassRule
import testing.BackendRule
import testing.openActivity

/** An offline scan opened from the list: its details show the note kept with it, and a note edited in the editor. */
@RunWith(RobolectricTestRunner::class)
class OfflineScansActivityTest {

    @After
    fun closeScreens() = testing.closeScreens()

    private fun open(): OfflineScansActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        splash.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
        val scan = ScanEntity(
            id = 1, content = "https://dravono.com/c/u2", timestamp = ZonedDateTime.now(), eventId = "e1",
            eventName = "Harbour", note = "Met at booth 4", tags = listOf("lead"), isValid = true,
            isSynchronized = false, userId = null, errorCode = null, rating = 4.0
        )
        val activity = Robolectric.buildActivity(
            OfflineScansActivity::class.java, OfflineScansActivity.createIntent(splash, scan)
        ).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun offlineScan_showsItsNote() {
        assertEquals("Met at booth 4", open().findViewById<TextView>(R.id.noteText)!!.text.toString())
    }

    @Test
    fun noteEditedInTheEditor_isShown() {
        val activity = open()
        activity.findViewById<View>(R.id.noteContainer)!!.performClick()
        val editor = shadowOf(activity).nextStartedActivityForResult
        val edit = openActivity(GenericEditActivity::class.java, editor.intent)
        ShadowLooper.idleMainLooper()
        val hint = activity.getString(R.string.note_divers_empty_view_text)
        fun noteField(view: View): EditText? = when (view) {
            is EditText -> view.takeIf { it.hint?.toString() == hint }
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { noteField(view.getChildAt(it)) }
            else -> null
        }
        noteField(edit.window.decorView)!!.setText("Wants a demo")
        ShadowLooper.idleMainLooper()
        edit.onBackPressed()
        shadowOf(activity).receiveResult(editor.intent, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        ShadowLooper.idleMainLooper()
        assertEquals("Wants a demo", activity.findViewById<TextView>(R.id.noteText)!!.text.toString())
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
    }
}
