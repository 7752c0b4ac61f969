package com.dravono.apps.feature.people

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import testing.clickableWith
import testing.waitUntil
import testing.signIn
import testing.waitForTexts
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.junit.ClassRule
import testing.BackendRule
import testing.openActivity

/** A company on a profile: its card shows the backend's company; on my own profile "add a company" searches and joins one. */
@RunWith(RobolectricTestRunner::class)
class CompanyTest {

    @After
    fun closeScreens() = testing.closeScreens()

    private fun open(userId: String) = openActivity(PeopleCarouselActivity::class.java,
        PeopleCarouselActivity.createForUserId(ApplicationProvider.getApplicationContext(), userId))

    @Test
    fun profile_showsTheCompanyCard() {
        signIn()
        val texts = waitForTexts(open("u5").window.decorView) { "Harbour Apps" in it }
        assertTrue("$texts", "Harbour Apps" in texts && "Software" in texts)
    }

    /** My own profile's "add a company" button, to the join screen. */
    private fun openJoinScreen(): PeopleCarouselActivity {
        signIn()
        val profile = open("u1")
        val add = profile.getString(R.string.add_company)
        waitForTexts(profile.window.decorView) { add in it }
        profile.window.decorView.clickableWith(add)!!.performClick()
        ShadowLooper.idleMainLooper()
        return profile
    }

    @Test
    fun ownProfile_addCompany_searchesAndJoins() {
        val root = openJoinScreen().window.decorView
        root.findViewById<EditText>(R.id.search)!!.setText("Harb")
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        val found = waitForTexts(root) { "SearchCompanyQuery" in backend!!.operations && "Harbour Apps" in it }
        assertTrue("$found ${backend!!.operations}", "Harbour Apps" in found)
        root.clickableWith("Harbour Apps")!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the join", { backend!!.data.get("u1")!!["company"] }) {
            (backend!!.data.get("u1")!!["company"] as? Map<*, *>)?.get("\$ref") == "co1"
        }
    }

    /** With no company to join, the join screen's button opens the company editor; its create action sends the new company, which is then mine. */
    @Test
    fun ownProfile_addCompany_createsOne() {
        (backend!!.data.get("u1") as MutableMap<String, Any?>).remove("company") // alice has not joined one yet
        val profile = openJoinScreen()
        val root = profile.window.decorView
        root.findViewById<View>(R.id.button)!!.performClick()
        ShadowLooper.idleMainLooper()
        root.findViewById<EditText>(R.id.nameInput)!!.setText("Lighthouse Labs")
        root.findViewById<EditText>(R.id.websiteInput)!!.setText(" lighthouse.example ") // sent as a https address
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        shadowOf(profile).clickMenuItem(R.id.action_create_company)
        waitUntil("the created company", { backend!!.data.all("Core_Company") }) {
            backend!!.data.all("Core_Company").any { it["name"] == "Lighthouse Labs" && it["websiteUrl"] == "https://lighthouse.example" && it["createdBy"] == mapOf("\$ref" to "u1") }
        }
        // Created, the editor goes back to the profile.
        waitUntil("the profile again", { root.findViewById<View>(R.id.nameInput) }) { root.findViewById<View>(R.id.nameInput) == null }
        // Mine now: the next load of my profile shows it.
        val shown = waitForTexts(open("u1").window.decorView) { "Lighthouse Labs" in it }
        assertTrue("$shown", "Lighthouse Labs" in shown)
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
