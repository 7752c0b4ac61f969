/*
 * Converts bounds between the core MPLatLngBounds model and Mapbox CoordinateBounds, one corner at
 * a time.
 */
package com.quadarix.mapbox.converters

import com.mapbox.maps.CoordinateBounds
import com.quadarix.core.models.MPLatLngBounds

object CoordinateBoundsConverter {
    @JvmStatic
    fun toCoordinateBounds(latLngBounds : MPLatLngBounds): CoordinateBounds {
        // Corners are passed in southwest, northeast order, and toPoint reorders each corner into
        // a longitude-first Point.
        return CoordinateBounds(latLngBounds.southWest.toPoint(), latLngBounds.northEast.toPoint())
    }

    @JvmStatic
    fun toMPLatLngBounds(coordinateBounds : CoordinateBounds): MPLatLngBounds {
        return MPLatLngBounds(coordinateBounds.southwest.toMPLatLng(), coordinateBounds.northeast.toMPLatLng())
    }
}
