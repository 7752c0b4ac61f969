/*
 * Routes each push notification to exactly one display path after asking the repository to refresh
 * its unseen count. In the foreground it goes to the in-app popup manager. In the background it
 * becomes a system notification, and the icon is fetched first when the notification carries an
 * icon URL.
 */
package com.dravono.apps.android.notification

import androidx.compose.runtime.internal.StabilityInferred
import appstate.AppStateManager
import com.dravono.apps.core.data.NotificationRepository
import javax.inject.Inject
import javax.inject.Singleton
import logging.Logger
import notification.PushNotification
import io.reactivex.rxjava3.kotlin.subscribeBy

@Singleton
class NotificationDispatcher @Inject constructor(
    private val appStateManager: AppStateManager,
    private val notificationRepository: NotificationRepository,
    private val inAppNotificationManager: InAppNotificationManager,
    private val systemNotificationDisplayer: SystemNotificationDisplayer,
    private val getNotificationImageUseCase: GetNotificationImageUseCase
) {

    private fun showNotificationWithIcon(iconUrl: String, notification: PushNotification) {
        // A failed image load still shows the notification, just without a large icon.
        getNotificationImageUseCase.loadIconBitmap(iconUrl).subscribeBy(
            onError = {
                systemNotificationDisplayer.show(notification, null)
            }, onSuccess = {
                systemNotificationDisplayer.show(notification, it)
            }
        )
    }

    fun dispatch(notification: PushNotification) {
        Logger.log("Received: $notification")
        notificationRepository.refreshUnseenCount()
        val icon = notification.icon

        // The foreground check comes first, so an icon URL is only fetched for background
        // notifications.
        when {
            appStateManager.isInForeground() -> inAppNotificationManager.showNotification(notification)
            icon != null -> showNotificationWithIcon(icon, notification)
            else -> {
                systemNotificationDisplayer.show(notification, null)
            }
        }
    }
}
