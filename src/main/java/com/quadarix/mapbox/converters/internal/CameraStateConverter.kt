/*
 * Builds an MPCameraPosition from a Mapbox CameraState, narrowing doubles to floats and mapping
 * pitch to tilt.
 */
package com.quadarix.mapbox.converters.internal

import com.mapbox.maps.CameraState
import com.quadarix.core.models.MPCameraPosition
import com.quadarix.mapbox.converters.toMPLatLng

internal object CameraStateConverter {
    @JvmStatic
    fun toMPCameraPosition(cameraState: CameraState): MPCameraPosition {
        // Zoom gets one added, so a Mapbox zoom of 14.0 becomes 15.0 here.
        return MPCameraPosition.Builder()
            .setBearing(cameraState.bearing.toFloat())
            .setTarget(cameraState.center.toMPLatLng())
            .setTilt(cameraState.pitch.toFloat())
            .setZoom(cameraState.zoom.toFloat() + 1) // zoom is shifted up by one level
            .build()
    }
}
