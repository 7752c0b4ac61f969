/*
 * Picks hours-and-minutes, minutes-only or seconds text for a duration from string resources,
 * based on its size.
 */
package com.dravono.apps.core.ui.utils

import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.common.StringResourceProvider
import java.time.Duration
import javax.inject.Inject

/**
 * Short text for a duration: "1h 05min", "12 min", or seconds under a minute.
 */
class DurationFormatter @Inject constructor(
    private val strings: StringResourceProvider,
) {
    fun format(duration: Duration): String {
        val hours = duration.toHours()
        // Minutes past the whole hours: 125 minutes gives 2 hours and 5 minutes.
        val minutes = duration.toMinutes() % 60
        return when {
            hours > 0 -> strings.getString(R.string.duration_hours_minutes, hours.toInt(), minutes.toInt())
            // A duration under a minute, or a negative one, falls to seconds, floored at 0.
            duration.toMinutes() > 0 -> strings.getString(R.string.duration_minutes, minutes.toInt())
            else -> strings.getString(R.string.duration_seconds, duration.seconds.coerceAtLeast(0).toInt())
        }
    }
}
