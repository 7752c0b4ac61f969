package com.quadarix.core.models

/**
 * A latitude/longitude rectangle given by its south-west and north-east corners.
 */
data class MPLatLngBounds(val southWest: MPLatLng, val northEast: MPLatLng) {

    val center: MPLatLng
        get() = MPLatLng((southWest.lat + northEast.lat) / 2, (southWest.lng + northEast.lng) / 2)

    fun contains(point: MPLatLng): Boolean =
        point.lat in southWest.lat..northEast.lat && containsLng(point.lng)

    private fun containsLng(lng: Double): Boolean =
        if (southWest.lng <= northEast.lng) lng in southWest.lng..northEast.lng
        else lng >= southWest.lng || lng <= northEast.lng
}
