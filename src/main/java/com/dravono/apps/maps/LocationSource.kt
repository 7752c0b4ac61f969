package com.dravono.apps.maps

/**
 * Load states for location data; Empty is kept distinct from Failed.
 */
internal sealed class LocationSource {
    object Initial : LocationSource()
    object Loading : LocationSource()
    object Ready : LocationSource()
    object Failed : LocationSource()
    object Empty : LocationSource()
}
