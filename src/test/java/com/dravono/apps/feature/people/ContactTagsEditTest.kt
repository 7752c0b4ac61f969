/*
 * Signs in and opens the profile of cn-u6, whose notes card already shows the tag logistics, then
 * taps its tags area, which must start GenericEditActivity for a result. The editor is built by
 * hand from that intent, port is typed and confirmed with the send action, and back closes the
 * editor. Robolectric does not deliver results by itself, so the editor's result code and intent
 * are handed to the profile with receiveResult. The backend record must end with the tags
 * logistics then port.
 */
package com.dravono.apps.feature.people

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.edit.GenericEditActivity
import testing.waitUntil
import testing.signIn
import testing.waitForTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.junit.ClassRule
import testing.BackendRule

/** A contact's tags: the profile's notes card opens the tag editor; a tag added there reaches the backend (UpdateConnectionMutation). */
@RunWith(RobolectricTestRunner::class)
class ContactTagsEditTest {

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun tagAddedInTheEditor_isSentToTheBackend() {
        signIn()
        val profile = Robolectric.buildActivity(PeopleCarouselActivity::class.java,
            PeopleCarouselActivity.createForUserId(ApplicationProvider.getApplicationContext(), "cn-u6")).setup().get()
        val root = profile.window.decorView
        waitForTexts(root) { "logistics" in it }
        root.findViewById<View>(R.id.tagsClickableArea)!!.performClick()
        ShadowLooper.idleMainLooper()
        val request = shadowOf(profile).nextStartedActivityForResult
        assertEquals(GenericEditActivity::class.java.name, request.intent.component?.className)

        val editor = Robolectric.buildActivity(GenericEditActivity::class.java, request.intent).setup().get()
        // waitForTexts only polls until tagsEdit exists; its return value is discarded in favour
        // of the view itself.
        val input = waitForTexts(editor.window.decorView) { editor.findViewById<View>(R.id.tagsEdit) != null }
            .let { editor.findViewById<AutoCompleteTextView>(R.id.tagsEdit)!! }
        input.setText("port")
        // After the send action, back leaves the editor; its result code and intent are read on
        // the next line.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        editor.onBackPressed()
        shadowOf(profile).receiveResult(request.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)

        // The tag values must equal logistics followed by port, in that order, so a replaced or
        // reordered list fails.
        waitUntil("the tags sent", { backend!!.data.get("cn-u6")!!["tagInputs"] }) {
            (backend!!.data.get("cn-u6")!!["tagInputs"] as? List<*>)?.map { (it as Map<*, *>)["tag"] } == listOf("logistics", "port")
        }
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
