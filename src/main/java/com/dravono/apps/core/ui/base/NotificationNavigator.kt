/*
 * Turns an app notification into an Intent from CoreUINavigator and starts it from the given
 * activity. Push notifications open a universal link, and incoming video notifications open the
 * caller's chat screen.
 */
package com.dravono.apps.core.ui.base

import android.app.Activity
import android.content.Intent
import com.dravono.apps.core.ui.CoreUINavigator
import javax.inject.Inject
import config.AppConfig
import notification.IncomingVideoNotification
import notification.AppNotification as Notification
import notification.PushNotification

/**
 * Navigates to the screen associated with a notification
 */
class NotificationNavigator @Inject constructor(
    private val coreUINavigator: CoreUINavigator,
    config: AppConfig
) {
    /**
     * Built once per instance from the configured deep link scheme, and used only when a push
     * notification carries no deep link.
     */
    private val messageUrl = "${config.deepLinkScheme}://notifications/message"

    fun openNotification(activity: Activity, notification: Notification) {
        val intent: Intent = when(notification) {
            is PushNotification -> {
                // falls back to the notifications message link when no deep link is set
                coreUINavigator.universalLinkActivity(activity, notification.deepLink ?: messageUrl)
            }
            is IncomingVideoNotification -> {
                coreUINavigator.chatUserActivity(activity, notification.callerId, null, notification.callerDisplayName, true)
            }
        }
        activity.startActivity(intent)
    }
}
