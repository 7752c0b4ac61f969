/*
 * Latitude/longitude rectangle whose span may cross the antimeridian; center and contains treat
 * southWest.lng > northEast.lng as such a crossing.
 */
package com.quadarix.core.models

/**
 * A latitude/longitude rectangle given by its south-west and north-east corners.
 */
data class MPLatLngBounds(val southWest: MPLatLng, val northEast: MPLatLng) {

    val center: MPLatLng
        get() {
            // Example: a span from 170 to -160 gives neLng 200 and a midpoint of 185, wrapped to
            // -175.
            val neLng = if (southWest.lng > northEast.lng) northEast.lng + 360 else northEast.lng
            var lng = (southWest.lng + neLng) / 2
            if (lng > 180) lng -= 360
            return MPLatLng((southWest.lat + northEast.lat) / 2, lng)
        }

    fun contains(point: MPLatLng): Boolean =
        point.lat in southWest.lat..northEast.lat && containsLng(point.lng)

    private fun containsLng(lng: Double): Boolean =
        if (southWest.lng <= northEast.lng) lng in southWest.lng..northEast.lng
        else lng >= southWest.lng || lng <= northEast.lng
}
