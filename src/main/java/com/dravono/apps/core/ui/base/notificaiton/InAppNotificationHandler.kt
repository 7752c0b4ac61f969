package com.dravono.apps.core.ui.base.notificaiton

import notification.AppNotification

/**
 * An activity that can act on a tapped in-app notification itself; false leaves the notification
 * to the notification navigator.
 */
interface InAppNotificationHandler {
    fun onNotificationClicked(notification: AppNotification): Boolean
}
