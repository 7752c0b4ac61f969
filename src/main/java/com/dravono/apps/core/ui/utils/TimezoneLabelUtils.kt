package com.dravono.apps.core.ui.utils

import androidx.annotation.StringRes
import com.dravono.apps.android.seamless.R

/**
 * The labels of an event's time zone switch: which zone the times are shown in, and what the
 * switch changes them to.
 */
object TimezoneLabelUtils {

    /** The line naming the zone the times are shown in (it takes the zone's name). */
    @StringRes
    fun labelResId(switchToEventTimezone: Boolean): Int =
        if (switchToEventTimezone) R.string.event_timezone_other else R.string.event_timezone_device

    /** The switch's label: to the event's zone while the device's zone is shown, else back. */
    @StringRes
    fun label(isDeviceTimezone: Boolean): Int =
        if (isDeviceTimezone) R.string.timezone_switch_to_event else R.string.timezone_switch_to_device
}
