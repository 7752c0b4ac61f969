package com.dravono.apps.android.ui.notification.request.recycler

import app.notification.activity.TimezoneAdjustment
import app.ui.BaseViewHolder

/**
 * How a request row shows its times: in the device's time zone or in the event's own.
 */
internal enum class DisplayMode {
    EVENT_TIMEZONE,
    DEVICE_TIMEZONE,
}

/**
 * Gives request rows their display mode: connection rows take the default, meeting rows the mode
 * their meeting's timezone adjustment asks for.
 */
internal object DisplayModeProvider {

    fun defaultMode(): DisplayMode = DisplayMode.EVENT_TIMEZONE

    fun modeFor(key: TimezoneAdjustment): DisplayMode =
        if (key.useDeviceTimezone) DisplayMode.DEVICE_TIMEZONE else defaultMode()
}

internal fun BaseViewHolder<*>.getDisplayModeProvider(): DisplayModeProvider = DisplayModeProvider

/**
 * Keeps [mode] on the row's view, so a recycled row carries the mode of the item it shows now.
 */
internal fun BaseViewHolder<*>.updateDisplayMode(mode: DisplayMode) {
    itemView.tag = mode
}
