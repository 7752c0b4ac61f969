package com.quadarix.core

import com.quadarix.core.models.MPLatLng

/**
 * A point on the map: latitude, longitude and the floor it is on.
 */
data class MPPoint @JvmOverloads constructor(
    val lat: Double,
    val lng: Double,
    val floorIndex: Int = 0,
) {
    val latLng: MPLatLng
        get() = MPLatLng(lat, lng)
}
