/*
 * Extension functions that delegate to CoordinateBoundsConverter. JvmName fixes the name of the
 * Java class that holds them as CoordinateBoundsConverterKt.
 */
@file:JvmName("CoordinateBoundsConverterKt")

package com.quadarix.mapbox.converters

import com.mapbox.maps.CoordinateBounds
import com.quadarix.core.models.MPLatLngBounds

fun CoordinateBounds.toMPLatLngBounds(): MPLatLngBounds {
    return CoordinateBoundsConverter.toMPLatLngBounds(this)
}

fun MPLatLngBounds.toCoordinateBounds(): CoordinateBounds {
    return CoordinateBoundsConverter.toCoordinateBounds(this)
}
