package app.notification.activity

/**
 * Whether the times of a meeting are shown in the device's time zone (virtual events) rather than
 * in the event's own.
 */
data class TimezoneAdjustment(val useDeviceTimezone: Boolean)
