package com.dravono.apps.core.data.db.room.model.event

/**
 * Something whose times are shown either in the device's time zone or in the event's own.
 */
interface TimezoneAdjustmentProvider {
    val isDeviceTimezone: Boolean
}
