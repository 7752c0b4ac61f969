/*
 * Converts optional view bounds into the coordinate bounds the Mapbox camera would show when
 * fitted to them with the same padding on all four sides, or null when no bounds are given.
 */
package com.dravono.apps.maps

import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.quadarix.core.models.MPLatLngBounds
import com.quadarix.mapbox.converters.toCoordinateBounds

fun MapboxMap.toCameraBounds(viewBounds: MPLatLngBounds?, padding: Double): CoordinateBounds? {
    return viewBounds?.let {
        val coordinateBounds = viewBounds.toCoordinateBounds()
        coordinateBoundsForCamera(
            cameraForCoordinateBounds(
                coordinateBounds,
                EdgeInsets(padding, padding, padding, padding)
            )
        )
    }
}
