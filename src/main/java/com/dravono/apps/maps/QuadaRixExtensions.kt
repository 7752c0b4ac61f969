/*
 * Thin helpers over the QuadaRix map SDK. They turn callback-based map control creation into a
 * suspend call that yields the control or null. They start the SDK with an API key and an optional
 * ready listener, and read a location's venue. They also let callers set a directions renderer's
 * polyline animation, with defaults, and its foreground and background colors.
 */
package com.dravono.apps.maps

import android.app.Application
import androidx.annotation.ColorInt
import com.quadarix.core.MPDirectionsRenderer
import com.quadarix.core.MPLocation
import com.quadarix.core.MapControl
import com.quadarix.core.QuadaRix
import com.quadarix.core.errors.MIError
import com.quadarix.core.errors.QuadaRixException
import com.quadarix.mapbox.MPMapConfig
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Resumes with null when the map control can't be created.
internal suspend fun loadMapControl(
    mapConfig: MPMapConfig
): MapControl? = suspendCoroutine { continuation ->
    try {
        // The control from the callback is passed through as is; a synchronous
        // QuadaRixException goes to the catch instead.
        MapControl.create(mapConfig, { mapControl, miError ->
            continuation.resume(mapControl)
        })
    } catch (e: QuadaRixException) {
        continuation.resume(null)
    }
}

/**
 * Exposes the location's venue as a nullable name.
 */
internal val MPLocation.venueName: String?
    get() = this.venue

internal fun initQuadaRix(
    applicationContext: Application,
    quadaRixApiKey: String,
    onQuadaRixReadyListener: ((MIError) -> Unit)? = null,
) {
    // The ready listener is handed to the SDK load call unchanged; by default it is null.
    QuadaRix.load(applicationContext, quadaRixApiKey, onQuadaRixReadyListener)
}

/**
 * Callers may omit repeat and duration, which default to a single run of 6000 ms.
 */
internal fun MPDirectionsRenderer.setAnimatedPolyline(
    animated: Boolean,
    repeatAnimation: Boolean = false,
    durationInMillis: Int = 6000
) {
    setAnimatedPolyline(animated, repeatAnimation, durationInMillis)
}

internal fun MPDirectionsRenderer.setPolylineColors(
    @ColorInt foregroundFillColor: Int,
    @ColorInt backgroundColor: Int
) {
    setPolylineColors(foregroundFillColor, backgroundColor)
}
