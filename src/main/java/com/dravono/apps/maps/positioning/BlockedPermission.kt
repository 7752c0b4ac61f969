/*
 * Names the permission, or pair of permissions, that the settings dialog reports as blocked.
 */
package com.dravono.apps.maps.positioning

enum class BlockedPermission {
    LOCATION,
    BLUETOOTH,
    LOCATION_AND_BLUETOOTH
}
