/*
 * Decides the timezone flag for a meeting notification. A cached event's own isDeviceTimezone
 * wins, and only when eventId is not found in EventsMemoryCache does the flag fall back to
 * EventTypeHelper.isVirtual for the given type.
 */
package com.dravono.apps.android.ui.notification.mapper

import app.briledor.EventTypeHelper
import app.notification.activity.TimezoneAdjustment
import com.dravono.apps.core.data.EventsMemoryCache
import com.dravono.apps.core.data.db.room.model.event.EventType
import javax.inject.Inject

class TimezoneAdjustmentFactory @Inject constructor(
    private val eventsMemoryCache: EventsMemoryCache
) {

    fun createTimezoneAdjustment(eventId: String, type: EventType): TimezoneAdjustment {
        val event = eventsMemoryCache.getEvent(eventId)
        return TimezoneAdjustment(event?.isDeviceTimezone ?: EventTypeHelper.isVirtual(type))
    }
}
