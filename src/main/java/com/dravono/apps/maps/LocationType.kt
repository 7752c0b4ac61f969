/*
 * Tells whether an entry is an exhibitor or a plain location.
 */
package com.dravono.apps.maps

enum class LocationType {
    Exhibitor,
    Location
}
