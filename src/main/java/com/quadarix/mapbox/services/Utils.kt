/*
 * Formats distances and durations with no decimals: 12.6 meters gives "13 m", 12.5 seconds gives
 * "13 sec".
 */
package com.quadarix.mapbox.services

import java.util.Locale
import kotlin.math.roundToInt

object Utils {
    fun distanceToString(meters: Number): String {
        return String.format(Locale.ROOT, "%.0f m", meters.toDouble())
    }

    fun timeToString(seconds: Number): String {
        return seconds.toDouble().roundToInt().toString() + " sec"
    }
}
