/*
 * Names five singleton states for location data: initial, loading, ready, failed and empty.
 */
package com.dravono.apps.maps

sealed class LocationSource {
    object Initial : LocationSource()
    object Loading : LocationSource()
    object Ready : LocationSource()
    object Failed : LocationSource()
    object Empty : LocationSource()
}
