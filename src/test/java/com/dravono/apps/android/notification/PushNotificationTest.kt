/*
 * Feeds data messages to FirebaseService by starting it with the messaging-event intent, then
 * follows what the app shows for them. The background test reads the posted notification from the
 * shadow NotificationManager. It opens MainActivity with the intent saved in the notification's
 * content PendingIntent and follows the chat room MainActivity starts. The foreground test opens
 * MainActivity first and expects the message as a NotificationPopupView added to the activity's
 * content frame.
 */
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
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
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
import testing.texts

/** A push message handed to the app's FirebaseService: shown as a notification whose tap opens the screen of its link. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    /**
     * Each test starts signed in.
     */
    @Before
    fun signIn() = testing.signIn()

    @After
    fun closeScreens() = testing.closeScreens()

    private fun push(vararg data: Pair<String, String>) {
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        // Each pair becomes a string extra, so the pairs act as the message's data payload.
        data.forEach { (k, v) -> intent.putExtra(k, v) }
        // Creating the service and calling startCommand delivers the intent the way a started
        // service receives it; flags 0 and start id 1.
        Robolectric.buildService(FirebaseService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun pushInBackground_notificationTapOpensTheScreenOfItsLink() {
        push("id" to "n1", "title" to "New message", "message" to "Bruno wrote to you", "dplk" to "clientevent://chat/ch1")
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        // Polls until the first notification is posted.
        val shown = waitFor { shadowOf(manager).allNotifications.firstOrNull() }
        assertEquals("New message", shown.extras.getString(Notification.EXTRA_TITLE))
        // The PendingIntent's saved intent is what a tap on the notification would send.
        val main = openActivity(MainActivity::class.java, shadowOf(shown.contentIntent).savedIntent)
        // Screens started before the chat room are consumed and skipped.
        val room = waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == ChatRoomActivity::class.java.name } }
        val chat = openActivity(ChatRoomActivity::class.java, room)
        // The message text comes from the backend, so this waits for the chat room's data to load.
        waitFor { texts(chat.window.decorView).takeIf { "See you at the keynote?" in it } }
    }

    @Test
    fun pushInForeground_popupTapOpensNotificationsTab() {
        val main = openActivity(MainActivity::class.java)
        push("id" to "n2", "title" to "Meeting accepted")
        // Only the direct children of the content frame are searched for the popup.
        val popup = waitFor { main.findViewById<android.view.ViewGroup>(android.R.id.content)!!.let { c ->
            (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<NotificationPopupView>().firstOrNull() } }
        popup.performClick()
        // The popup's click selects the notifications tab.
        assertEquals(R.id.actionNotifications, main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId)
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
    }
}
