package com.quadarix.core.models

/**
 * A geographic coordinate in degrees.
 */
data class MPLatLng(val lat: Double, val lng: Double)
