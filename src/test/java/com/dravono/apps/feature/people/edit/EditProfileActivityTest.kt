/*
 * Robolectric tests of the profile editor that open it on one page for a fixed profile of Alice
 * and type into its fields. Each field edit is followed by a one-second advance of the main
 * looper, because the page hands the profile on only after typing pauses. Success is read from
 * user u1 in the backend rule, and refused input is shown by values that stay unchanged after a
 * further wait. Page 0 holds general info, 1 the bio and 2 the contact details, as the fragment
 * types the tests expect show.
 */
package com.dravono.apps.feature.people.edit

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.people.edit.fragment.EditBioFragment
import com.dravono.apps.feature.people.edit.fragment.EditContactDetailsFragment
import com.dravono.apps.feature.people.edit.fragment.EditGeneralInfoFragment
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import com.dravono.apps.feature.community.signInAndOpenMain
import testing.waitUntil
import org.junit.ClassRule
import testing.BackendRule
import testing.openActivity

/** Editing my profile: each page (general info, bio, contact details) saves what is typed to the backend. */
@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {

    @After
    fun closeScreens() = testing.closeScreens()

    /** Signs alice in and opens the editor on her profile, at the general info page. */
    private fun openEditor(): EditGeneralInfoFragment = openEditor(0, EditGeneralInfoFragment::class.java)

    /**
     * Signs in first, then opens EditProfileActivity at the given page with Alice's profile, and
     * returns the single fragment of the expected type.
     */
    private fun <T : Fragment> openEditor(page: Int, type: Class<T>, lastName: String = "Martin"): T {
        // A MainActivity is only created, not shown, so that its accessRepository can be used to
        // log in.
        val first = Robolectric.buildActivity(MainActivity::class.java).create().get()
        // blockingAwait holds the test until login has finished, so the editor starts signed in.
        first.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
        // Only the last name can be changed by callers; the other fields are fixed, and those left
        // null are not part of the test.
        val alice = EditableProfile("Alice", lastName, "alice@example.com", null, "Product manager", "Harbour Apps",
            null, null, null, null, null, null, null)
        val intent = EditProfileActivity.createIntent(ApplicationProvider.getApplicationContext(), alice, page)
        val editor = openActivity(EditProfileActivity::class.java, intent)
        ShadowLooper.idleMainLooper()
        // single() fails when the page's fragment is missing or present more than once.
        return editor.supportFragmentManager.fragments.filterIsInstance(type).single()
    }

    /**
     * Finds the EditText by id in the fragment's view and types into it with the same pause as
     * below.
     */
    private fun Fragment.type(id: Int, text: String) = type(requireView().requireViewById<EditText>(id), text)

    private fun type(field: EditText, text: String) {
        field.setText(text)
        // The page hands the profile on once the typing has paused for a second.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
    }

    @Test
    fun jobTitle_typed_isSavedToTheBackend() {
        val page = openEditor()
        page.type(R.id.titleInput, "Head of product")
        val status = page.requireActivity().requireViewById<android.widget.TextView>(R.id.statusText)
        // The status line in the activity must switch to the "updated" string before the backend
        // is checked.
        waitUntil("the updated status", { status.text }) { status.text == page.getString(R.string.people_updated) }
        assertEquals("Head of product", backend!!.data.get("u1")!!["jobTitle"])
    }

    @Test
    fun emptyLastName_isRefusedAndNothingIsSent() {
        val page = openEditor()
        // The last name is cleared first, so the later title edit happens while the profile is
        // invalid.
        page.type(R.id.lastNameInput, "")
        page.type(R.id.titleInput, "Chief of staff")
        // Real time and then the main looper, so any pending save would have run before the
        // checks.
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertEquals("Martin", backend!!.data.get("u1")!!["lastName"])
        // The valid title was not saved either: an empty last name holds back the whole profile.
        assertNotEquals("Chief of staff", backend!!.data.get("u1")!!["jobTitle"])
    }

    /** A profile without a last name (the backend's missing name is an empty one) opens its general info page, with an empty placeholder letter. */
    @Test
    fun profileWithoutLastName_opensTheGeneralInfoPage() {
        val page = openEditor(0, EditGeneralInfoFragment::class.java, lastName = "")
        assertEquals("Alice", page.requireView().requireViewById<EditText>(R.id.firstNameInput).text.toString())
        // With an empty last name the placeholder letter is an empty string too.
        assertEquals("", page.requireView().requireViewById<android.widget.TextView>(R.id.placeholderText).text.toString())
    }

    @Test
    fun bio_typed_isSavedToTheBackend() {
        val page = openEditor(1, EditBioFragment::class.java)
        page.type(R.id.aboutMeEditText, "Builds event apps.")
        waitUntil("the saved bio", { backend!!.data.get("u1")!!["bio"] }) { backend!!.data.get("u1")!!["bio"] == "Builds event apps." }
    }

    /** Contact details: a malformed phone number holds every save back until it is valid or cleared. */
    @Test
    fun malformedPhoneNumber_holdsTheSaveBack() {
        val page = openEditor(2, EditContactDetailsFragment::class.java)
        // The phone number id points to a container, so the EditText is searched for inside it.
        val phone = page.requireView().requireViewById<View>(R.id.phoneNumber).editText()!!
        // "12" counts as a malformed number here.
        type(phone, "12")
        page.type(R.id.jobTitle, "Phone clerk")
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertNotEquals("Phone clerk", backend!!.data.get("u1")!!["jobTitle"])
        // Clearing the number releases the held save, and the title typed earlier then reaches the
        // backend.
        type(phone, "")
        waitUntil("the saved job title", { backend!!.data.get("u1")!!["jobTitle"] }) { backend!!.data.get("u1")!!["jobTitle"] == "Phone clerk" }
    }

    /**
     * Depth first, the view itself if it is an EditText, otherwise the first EditText found among
     * its children in order, or null when there is none.
     */
    private fun View.editText(): EditText? = this as? EditText
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).editText() } }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
