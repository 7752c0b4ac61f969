package com.dravono.apps.feature.people.edit

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.people.edit.fragment.EditGeneralInfoFragment
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import com.dravono.apps.feature.community.signInAndOpenMain
import com.dravono.apps.feature.community.waitUntil
import testing.TestKeyStore

/** Editing my profile: the general info page saves what is typed to the backend. */
@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    /** Signs alice in and opens the editor on her profile, at the general info page. */
    private fun openEditor(): EditGeneralInfoFragment {
        val first = Robolectric.buildActivity(MainActivity::class.java).create().get()
        first.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
        val alice = EditableProfile("Alice", "Martin", "alice@example.com", null, "Product manager", "Harbour Apps",
            null, null, null, null, null, null, null)
        val intent = EditProfileActivity.createIntent(ApplicationProvider.getApplicationContext(), alice, 0)
        val editor = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return editor.supportFragmentManager.fragments.filterIsInstance<EditGeneralInfoFragment>().single()
    }

    private fun Fragment.type(id: Int, text: String) {
        requireView().requireViewById<EditText>(id).setText(text)
        // The page hands the profile on once the typing has paused for a second.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
    }

    @Test
    fun jobTitle_typed_isSavedToTheBackend() {
        val page = openEditor()
        page.type(R.id.titleInput, "Head of product")
        val status = page.requireActivity().requireViewById<android.widget.TextView>(R.id.statusText)
        waitUntil("the updated status", { status.text }) { status.text == page.getString(R.string.people_updated) }
        assertEquals("Head of product", backend!!.data.get("u1")!!["jobTitle"])
    }

    @Test
    fun emptyLastName_isRefusedAndNothingIsSent() {
        val page = openEditor()
        page.type(R.id.lastNameInput, "")
        page.type(R.id.titleInput, "Chief of staff")
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertEquals("Martin", backend!!.data.get("u1")!!["lastName"])
        assertNotEquals("Chief of staff", backend!!.data.get("u1")!!["jobTitle"])
    }

    companion object {
        private var backend: BackendServer? = null

        @BeforeClass @JvmStatic
        fun startBackend() {
            TestKeyStore.install()
            backend = BackendServer().startAndPointApp()
        }

        @AfterClass @JvmStatic
        fun stopBackend() { backend?.close() }
    }
}
