package com.dravono.apps.android.ui.notification

/**
 * One row of the notifications list: a request section, a header, an activity or a placeholder.
 */
sealed class NotificationItem {
    abstract val id: String
}
