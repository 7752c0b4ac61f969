/*
 * Shows an in-app popup for a notification, but only while the activity is resumed, and tracks the
 * current popup in one field. showNotification picks buttons and a dismiss mode from the
 * notification type. showPopup then creates a popup directly, or closes the current one and
 * creates the new popup from its dismiss callback. Popup clicks and the join button are routed
 * through NotificationRouter.
 */
package com.dravono.apps.core.ui.base

import android.app.Activity
import androidx.annotation.UiThread
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.dravono.apps.core.ui.base.notificaiton.DismissOnPauseObserver
import com.dravono.apps.core.ui.widget.ButtonConfig
import com.dravono.apps.core.ui.widget.DialogConfig
import com.dravono.apps.core.ui.widget.DismissMode
import com.dravono.apps.core.ui.widget.NotificationButtons
import com.dravono.apps.core.ui.widget.NotificationPopupView
import coloring.AppColoringManager
import notificationrouting.NotificationRouter
import javax.inject.Inject
import app.res.R
import notification.IncomingVideoNotification
import notification.AppNotification as Notification

/**
 * Conceal the creation of the [NotificationPopupView] in order to not polute the Presenter
 */

class NotificationPopupPresenter @Inject constructor(
    private val appColoringManager: AppColoringManager,
    private val notificationClickHandler: NotificationRouter,
) {

    /**
     * The popup currently on screen, or null. Its own dismiss listener clears it, and showPopup
     * reads it to decide whether to replace a popup.
     */
    private var popupView: NotificationPopupView? = null

    /*
     * Helper class in order to do nothing on click
     */
    private object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    private fun createPopupView(
        activity: AppCompatActivity,
        notificationConfig: DialogConfig,
        onClickListener: () -> Unit
    ): NotificationPopupView {

        return NotificationPopupView.create(
            context = activity,
            onClickListener = onClickListener,
            config = notificationConfig
        ).apply {
            applyColoring(appColoringManager.currentColoring)
            show(activity)

            // Clears popupView only if it still points to this popup, so a late dismiss from an
            // older popup cannot wipe out a newer one.
            onDismissListener = {
                if (this == popupView) {
                    popupView = null
                }
            }

            // Each created popup registers a lifecycle observer that holds it on the activity.
            activity.lifecycle.addObserver(DismissOnPauseObserver(this))
        }
    }

    private fun showPopup(
        activity: AppCompatActivity,
        onClickListener: () -> Unit,
        notificationConfig: DialogConfig
    ) {
        val view = popupView
        if (view == null) {
            popupView = createPopupView(activity, notificationConfig, onClickListener)
        } else {
            // The replacement waits for the old popup's dismiss callback, and this assignment also
            // overwrites the identity check that createPopupView set on it.
            view.onDismissListener = {
                popupView = createPopupView(activity, notificationConfig, onClickListener)
            }
            view.close()
        }
    }

    /**
     * Only incoming video notifications get buttons: join routes the notification the same way a
     * popup click does, and decline runs NoOpAction. Other types get no buttons.
     */
    private fun buildActions(activity: Activity, notification: Notification): NotificationButtons {
        return when (notification) {
            is IncomingVideoNotification -> {
                NotificationButtons(
                    positive = ButtonConfig(
                        text = activity.getString(R.string.common_join_call),
                        onClickListener = {
                            notificationClickHandler.handleNotificationClick(
                                activity,
                                notification,
                            )
                        }
                    ),
                    negative = ButtonConfig(
                        text = activity.getString(R.string.common_decline),
                        onClickListener = NoOpAction
                    )
                )
            }
            else -> NotificationButtons(positive = null, negative = null)
        }
    }

    /**
     * Incoming video popups stay until dismissed by hand, and every other type gets AutoDismiss
     * with 3000L.
     */
    private fun buildDuration(notification: Notification): DismissMode {
        return when (notification) {
            is IncomingVideoNotification -> {
                DismissMode.ManualDismiss
            }
            else -> DismissMode.AutoDismiss(3000L)
        }
    }

    @UiThread
    fun showNotification(
        activity: AppCompatActivity,
        notification: Notification,
    ) {
        // A notification that arrives while the activity is below RESUMED is dropped, not queued.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {

            val dismissDuration = buildDuration(notification)
            val actions = buildActions(activity, notification)

            val notificationConfig = DialogConfig(
                title = notification.title,
                message = notification.subtitle,
                buttonConfig = actions,
                dismissMode = dismissDuration,
            )

            // A click on the popup body routes the notification whatever its type.
            showPopup(
                activity,
                { notificationClickHandler.handleNotificationClick(activity, notification) },
                notificationConfig
            )

        }
    }

}
