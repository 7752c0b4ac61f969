/*
 * Signs alice in through the repository of a first MainActivity, opens a fresh MainActivity, and
 * checks what its screens send to and read from the test backend. Assertions read the backend's
 * recorded operation names and its stored records by id, such as "u1" for the device token and
 * "a3" for a feed entry's seen flag.
 */
package com.dravono.apps.android.ui.main

import com.dravono.apps.android.seamless.R
import testing.waitForTexts
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.junit.ClassRule
import testing.BackendRule
import testing.openActivity
import testing.clickable
import testing.findText
import testing.waitUntil

/** The signed-in main screen: it registers the device at the backend; its notifications tab lists the backend's feed and the
 *  received requests, and marks the feed read. */
@RunWith(RobolectricTestRunner::class)
class MainScreenApiTest {

    @After
    fun closeScreens() = testing.closeScreens()

    private fun openMain(): MainActivity {
        // Only created, never shown: it serves only to reach accessRepository for the login.
        val first = Robolectric.buildActivity(MainActivity::class.java).create().get()
        // blockingAwait holds the test until the login completes or fails.
        first.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
        // Opened after the login so it starts signed in; idling runs the work it posted on start.
        return openActivity(MainActivity::class.java).also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun signedIn_registersDeviceToken() {
        openMain()
        val token = FirebaseMessaging.getInstance().token.result
        // Up to 100 polls 50 ms apart, about 5 s, with the looper idled each time; the assertion
        // below fails if the token never arrived.
        repeat(100) { if (backend!!.data.get("u1")!!["deviceToken"] == null) { Thread.sleep(50); ShadowLooper.idleMainLooper() } }
        assertEquals(token, backend!!.data.get("u1")!!["deviceToken"])
    }

    @Test
    fun notificationsTab_listsBackendNotifications() {
        val main = openMain()
        main.requireViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.actionNotifications
        ShadowLooper.idleMainLooper()
        val texts = waitForTexts(main.window.decorView) { it.any { t -> t.contains("Chen Wei") } }
        // The query must have been sent and its result shown; both lists form the failure message.
        assertTrue("$texts ${backend!!.operations}", "NotificationsQuery" in backend!!.operations && texts.any { it.contains("Chen Wei") })
    }

    @Test
    fun notificationsTab_listsTheReceivedRequests_andMarksAllAsRead() {
        val main = openMain()
        main.requireViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.actionNotifications
        ShadowLooper.idleMainLooper()
        val root = main.window.decorView
        val shown = listOf("Connection requests", "Meeting requests", "Mark all as read")
        // Waits until each of the three labels appears in some shown text.
        val texts = waitForTexts(root) { texts -> shown.all { s -> texts.any { s in it } } }
        assertTrue(texts.toString(), shown.all { s -> texts.any { s in it } })
        clickable(findText(root, "Mark all as read"))!!.performClick()
        // Waits until entry "a3" is marked seen at the backend.
        waitUntil("the feed marked read", { backend!!.data.all("Core_Activity") }) { backend!!.data.get("a3")!!["seen"] == true }
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
