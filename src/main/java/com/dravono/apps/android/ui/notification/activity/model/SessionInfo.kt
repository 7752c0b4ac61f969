package com.dravono.apps.android.ui.notification.activity.model

import com.dravono.apps.core.data.db.room.model.event.Event

/**
 * The session an activity is about.
 */
data class SessionInfo(
    val id: String,
    val title: String,
    val event: Event
) {
    val sessionId: String
        get() = id
}
