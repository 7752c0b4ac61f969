/*
 * Follows one path from event e1's people list to Bruno Keller's profile, taps connect and sends a
 * request with a message. The network is given internet capability before any screen opens.
 * Robolectric only records started intents, so each activity is built by hand from the intent the
 * one before it started. The check reads the last Core_ConnectionRequest record once
 * SendConnectionRequestMutation appears among the backend's operations.
 */
package com.dravono.apps.feature.people

import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.data.model.ContentContext
import testing.signIn
import testing.waitForTexts
import testing.clickable
import testing.findText
import com.dravono.apps.feature.people.list.PeopleListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.junit.ClassRule
import testing.BackendRule

/** A person's profile: the connect button opens the request screen, whose send item sends the request to the backend. */
@RunWith(RobolectricTestRunner::class)
class ConnectionRequestTest {

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun connectButton_sendsConnectionRequestWithMessage() {
        signIn()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // Marks the active network as having NET_CAPABILITY_INTERNET, so code that checks
        // connectivity sees the device online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val listIntent = PeopleListActivity.newIntent(context, "v-people", ContentContext.Event("e1"), "People", Color.BLUE)
        val list = Robolectric.buildActivity(PeopleListActivity::class.java, listIntent).setup().get()
        waitForTexts(list.window.decorView) { it.any { t -> t.contains("Keller") } }
        clickable(findText(list.window.decorView, "Keller")!!)!!.performClick()
        ShadowLooper.idleMainLooper()
        val profile = Robolectric.buildActivity(PeopleCarouselActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val root = profile.window.decorView
        // Beside the meeting button, connect is the small (+) button of Bruno's header card.
        waitForTexts(root) { it.contains("Bruno Keller") }
        var card: View = findText(root, "Bruno Keller")!!
        // Walks up from the name's text view to the first ancestor holding a smallButton; if none
        // does, the loop reaches the top of the tree and the cast to View throws.
        while (card.findViewById<View>(R.id.smallButton) == null) card = card.parent as View
        val connect = card.findViewById<View>(R.id.smallButton)!!
        assertTrue("connect not offered; ${backend?.operations}", connect.isShown)
        connect.performClick()
        // The request screen counts as open once the view with id message is an EditText; the
        // texts returned are used only in the failure message.
        val after = waitForTexts(root) { root.findViewById<View>(R.id.message) is EditText }
        assertTrue("no request screen: $after ${shadowOf(profile).nextStartedActivity}", root.findViewById<View>(R.id.message) is EditText)

        // The padded text checks trimming: the stored message must be "Let's talk robots".
        root.findViewById<EditText>(R.id.message)!!.setText("  Let's talk robots  ")
        shadowOf(profile).clickMenuItem(R.id.sendRequest) // the fragment handles it yet returns super's false
        waitForTexts(root) { "SendConnectionRequestMutation" in backend!!.operations }
        val sent = backend!!.data.all("Core_ConnectionRequest").last()
        // The request must target u2, the user whose profile was opened from the list.
        assertEquals("u2", sent["userId"])
        assertEquals("Let's talk robots", sent["message"])
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
