package com.dravono.apps.android.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.ui.main.MainActivity
import testing.waitFor
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.ui.widget.NotificationPopupView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.ClassRule
import testing.BackendRule
import testing.openActivity

/** A push message handed to the app's FirebaseService: shown as a notification whose tap opens its screen. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @Before
    fun signIn() = testing.signIn()

    @After
    fun closeScreens() = testing.closeScreens()

    private fun push(vararg data: Pair<String, String>) {
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        data.forEach { (k, v) -> intent.putExtra(k, v) }
        Robolectric.buildService(FirebaseService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun pushInBackground_notificationOpensItsLink() {
        val link = "https://app.clientevent.example/event/e1/chatroom/ch1"
        push("id" to "n1", "title" to "New message", "message" to "Bruno wrote to you", "dplk" to link)
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        val shown = waitFor { shadowOf(manager).allNotifications.firstOrNull() }
        assertEquals("New message", shown.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        assertEquals(link, tap.dataString)
    }

    @Test
    fun pushInForeground_popupTapOpensNotificationsTab() {
        val main = openActivity(MainActivity::class.java)
        push("id" to "n2", "title" to "Meeting accepted")
        val popup = waitFor { main.findViewById<android.view.ViewGroup>(android.R.id.content)!!.let { c ->
            (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<NotificationPopupView>().firstOrNull() } }
        popup.performClick()
        assertEquals(R.id.actionNotifications, main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId)
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
    }
}
