package com.dravono.apps.core.data.model.timezone

import java.time.ZoneId

/**
 * The time zone an event's times are shown in: the event's own or the device's.
 */
sealed class TimezoneSetting {
    abstract val zoneId: ZoneId

    data class EventTimezone(override val zoneId: ZoneId) : TimezoneSetting()

    data class DeviceTimezone(override val zoneId: ZoneId) : TimezoneSetting()
}
