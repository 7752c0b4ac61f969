/*
 * Builds and posts Android system notifications for push messages on a single channel. show makes
 * sure the channel exists and builds a notification whose tap opens MainActivity with the deep
 * link and the id. It posts it under the hash code of the notification id, so a later notification
 * with the same id replaces the earlier one.
 */
package com.dravono.apps.android.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.NotificationCompat
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.ui.utils.ViewUtils
import javax.inject.Inject
import notification.PushNotification

class SystemNotificationDisplayer @Inject constructor(
    private val context: Context,
    private val notificationManagerService: NotificationManager
) {

    /**
     * This runs before every post, and creating a channel whose id already exists does not add a
     * second channel, so repeated calls leave one channel.
     */
    private fun createNotificationChannel() {
        NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            .also { notificationManagerService.createNotificationChannel(it) }
    }

    @Suppress("LongMethod")
    private fun buildNotification(notification: PushNotification, icon: Bitmap?): Notification {
        val builder = NotificationCompat.Builder(
            context,
            NOTIFICATION_CHANNEL_ID
        ).apply {
            // Auto-cancel removes the notification from the shade once it is tapped.
            setAutoCancel(true)
            setColor(ViewUtils.getColorCompat(context, R.color.theme_primary))
            setContentIntent(createPendingIntent(notification))
            setSmallIcon(R.drawable.ic_notification_default)
            setContentTitle(notification.title)
            setContentText(notification.subtitle)
            setStyle(
                NotificationCompat.BigTextStyle(this)
                    .bigText(notification.subtitle)
            )

            // getDefaultUri can return null, and in that case no sound is set on the builder.
            val ringtoneManagerDefaultUri: Uri? =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            ringtoneManagerDefaultUri?.let {
                setSound(it)
            }
            icon?.let {
                setLargeIcon(it)
            }
        }
        return builder.build()
    }

    private fun createContentIntent(notification: PushNotification): Intent {
        return Intent(
            Intent.ACTION_VIEW,
            notification.deepLink?.let { Uri.parse(it) }
        ).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("notification_id", notification.id)
            // The explicit component makes the intent always start MainActivity, whatever the deep
            // link's scheme or host.
            component = ComponentName(
                context,
                MainActivity::class.java
            )
        }
    }

    private fun createPendingIntent(notification: PushNotification): PendingIntent {
        val notificationIntent = createContentIntent(notification)
        // The request code is the notification's Android id, so each shown notification keeps its
        // own PendingIntent. FLAG_UPDATE_CURRENT writes the latest "notification_id" into it.
        // FLAG_IMMUTABLE is required from Android 12 on.
        return PendingIntent.getActivity(
            context,
            notification.id.hashCode(),
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun show(notification: PushNotification, icon: Bitmap?) {
        createNotificationChannel()
        // For example, two pushes with id "42" share one notify slot, so the second replaces the
        // first, while pushes that arrived without an id get random UUIDs and stack.
        notificationManagerService.notify(notification.id.hashCode(), buildNotification(notification, icon))
    }

    companion object {
        /**
         * Used as both the channel id and its user-visible name.
         */
        private const val NOTIFICATION_CHANNEL_ID = "Dravono"
    }
}
