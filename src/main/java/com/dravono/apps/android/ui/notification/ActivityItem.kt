package com.dravono.apps.android.ui.notification

import com.dravono.apps.android.ui.notification.activity.model.Activity

/**
 * A row showing one activity of the feed.
 */
data class ActivityItem(val source: Activity) : NotificationItem() {
    override val id: String
        get() = source.id

    fun withSeen(seen: Boolean): ActivityItem = ActivityItem(source.copy(seen))
}
