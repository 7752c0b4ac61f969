/*
 * Turns each incoming Firebase data message into a PushNotification and hands it to the injected
 * NotificationDispatcher, which decides how it is shown. Only the data map is read, and each field
 * is looked up by key with fallbacks to other keys and to string resources. A message with an
 * empty map therefore still yields a notification with the default title and body.
 */
package com.dravono.apps.android.notification

import androidx.annotation.WorkerThread
import com.google.firebase.messaging.RemoteMessage
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.common.MessageParser
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import logging.Logger
import notification.PushNotification

@AndroidEntryPoint
class FirebaseService : Hilt_FirebaseService() {

    @Inject lateinit var notificationManager: NotificationDispatcher

    private fun resolveMessageBody(data: Map<String, String>): String {
        return MessageParser.firstValue(data, listOf("message", "mp_message", "body"))
            ?: getString(R.string.notification_default_message)
    }

    @WorkerThread
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        Logger.log("Received firebase push message: $message")

        // A missing id gets a fresh random UUID, so such messages never share an id with one
        // another.
        val id = message.data["id"] ?: UUID.randomUUID().toString()
        val title = message.data["title"]
            ?: message.data["mp_title"]
            ?: getString(R.string.notification_default_title)
        val subtitle = resolveMessageBody(message.data)
        val icon = message.data["icon"]
        val deepLink = message.data["dplk"]

        val notification = PushNotification(
            id = id,
            title = title,
            message = subtitle,
            icon = icon,
            deepLink = deepLink
        )
        notificationManager.dispatch(notification)
    }
}
