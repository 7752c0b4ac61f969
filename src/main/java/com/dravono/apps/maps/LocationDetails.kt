/*
 * Holds a location's display name, its optional category and the exhibitors listed there.
 */
package com.dravono.apps.maps

data class LocationDetails(
    val name: String,
    val category: String?,
    val exhibitors: List<LocationExhibitor>
)
