/*
 * Shows notifications as popups inside the activity that AppStateManager currently reports. At
 * construction it starts a long-lived collection of video call channel events on the app scope
 * with the main dispatcher, and each event that has a caller becomes an incoming-call popup. Other
 * notifications arrive through showNotification. Both paths do nothing when there is no current
 * activity or it is not an MvvmActivity.
 */
package com.dravono.apps.android.notification

import androidx.compose.runtime.internal.StabilityInferred
import appstate.AppStateManager
import com.dravono.apps.core.data.ChatRepository
import com.dravono.apps.core.di.AppCoroutineScope
import com.dravono.apps.core.di.MainDispatcher
import com.dravono.apps.core.ui.base.MvvmActivity
import com.dravono.apps.core.ui.base.NotificationPopupPresenter
import videocall.ChannelEvent as VideoCallRoom
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.plus
import notification.AppNotification as Notification

@Singleton
class InAppNotificationManager @Inject constructor(
    chatsRepository: ChatRepository,
    private val appStateManager: AppStateManager,
    private val notificationHandler: NotificationPopupPresenter,
    private val videoNotificationCreator: VideoNotificationCreator,
    @AppCoroutineScope private val coroutineScope: CoroutineScope,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) {

    init {
        chatsRepository
            .observeVideoCallChannels()
            .retry {
                // After any upstream error the flow waits 3000 ms and resubscribes with no limit
                // on attempts, so collection lasts as long as the scope.
                delay(3000L)
                true
            }
            .onEach(::showVideoCallNotification)
            .launchIn(coroutineScope + mainDispatcher)
    }

    private fun showVideoCallNotification(videoCallRoom: VideoCallRoom) {
        val activity = getCurrentActivity() ?: return
        val caller = videoCallRoom.details?.caller ?: return
        val notification = videoNotificationCreator.buildVideoCallNotification(activity, caller)
        notificationHandler.showNotification(activity, notification)
    }

    fun showNotification(notification: Notification) {
        val activity = getCurrentActivity() ?: return
        // Posting to the UI thread lets callers on worker threads, such as the push service path,
        // use this method.
        return activity.runOnUiThread {
            notificationHandler.showNotification(activity, notification)
        }
    }

    private fun getCurrentActivity(): MvvmActivity<*, *>? = appStateManager.activity as? MvvmActivity<*, *>
}
