/*
 * Holds the already-formatted strings shown in the route header.
 */
package com.dravono.apps.maps

data class RouteDetailsTexts(
    val fromText: String,
    val toText: String,
    val distanceText: String,
    val durationText: String,
)
