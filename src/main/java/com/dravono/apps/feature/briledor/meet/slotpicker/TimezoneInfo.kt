/*
 * Holds the rendered timezone label and whether the event timezone applies.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

data class TimezoneInfo(
    val timeZoneInfoText: String,
    val switchToEventTimezone: Boolean,
)
