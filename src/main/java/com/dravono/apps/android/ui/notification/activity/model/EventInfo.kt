package com.dravono.apps.android.ui.notification.activity.model

import com.dravono.apps.core.data.db.room.model.event.Event

/**
 * An activity that belongs to an event; its dates are shown in that event's time zone.
 */
interface EventInfo {
    val event: Event
}
