/*
 * Routes a click on an in-app notification by first offering it to the current activity and
 * calling the injected navigator only when the activity does not handle it.
 */
package notificationrouting

import android.app.Activity
import com.dravono.apps.core.ui.base.NotificationNavigator
import com.dravono.apps.core.ui.base.notificaiton.InAppNotificationHandler
import javax.inject.Inject
import notification.AppNotification as InAppNotification

class NotificationRouter @Inject constructor(
        private val navigator: NotificationNavigator
) {
    fun handleNotificationClick(activity: Activity, notification: InAppNotification) {
        // Navigate unless the activity itself consumed the click
        val isUnhandled = (activity as? InAppNotificationHandler)?.onNotificationClicked(notification) != true

        // A null result, from an activity that is not an InAppNotificationHandler, counts as
        // unhandled, just as false does.
        if (isUnhandled) {
            navigator.openNotification(activity, notification)
        }
    }
}
