/*
 * Passes IndoorAtlas heading updates to a callback as floats, throttled by timestamp, and ignores
 * orientation quaternions.
 */
package com.dravono.apps.maps.positioning.indooratlas

import android.annotation.SuppressLint
import com.indooratlas.android.sdk.IAOrientationListener

@SuppressLint("MissingPermission")
class IndoorAtlasHeadingListener(
    private val onHeadingChange: (Float) -> Unit
) : IAOrientationListener {

    /**
     * Starts at 0, so the first update passes whenever its timestamp is at least 100.
     */
    private var lastTimestamp: Long = 0

    override fun onHeadingChanged(timestamp: Long, heading: Double) {
        // Drop heading updates that arrive less than 100 ms after the last forwarded one
        if (timestamp - lastTimestamp < 100) {
            return
        }
        // Only forwarded updates move this base: with the last one at 1000, an update at 1050 is
        // dropped and one at 1100 passes.
        lastTimestamp = timestamp
        onHeadingChange.invoke(heading.toFloat())
    }

    override fun onOrientationChange(timestamp: Long, quaternion: DoubleArray?) {}
}
