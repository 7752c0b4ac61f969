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

    /** The great-circle distance to [other], in metres. */
    fun distanceTo(other: MPPoint): Double {
        val dLat = Math.toRadians(other.lat - lat)
        val dLng = Math.toRadians(other.lng - lng)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(other.lat)) * Math.sin(dLng / 2).let { it * it }
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(a))
    }

    /** The initial bearing towards [other], in degrees clockwise from north (0 to 360). */
    fun angleBetween(other: MPPoint): Double {
        val phi1 = Math.toRadians(lat)
        val phi2 = Math.toRadians(other.lat)
        val dLng = Math.toRadians(other.lng - lng)
        val y = Math.sin(dLng) * Math.cos(phi2)
        val x = Math.cos(phi1) * Math.sin(phi2) - Math.sin(phi1) * Math.cos(phi2) * Math.cos(dLng)
        return (Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0
    }

    private companion object {
        const val EARTH_RADIUS_M = 6_371_008.8
    }
}
