/*
 * Events for the location permission UI: four stateless singletons, plus
 * ShowPermissionDeniedDialog, which carries the BlockedPermission value the dialog needs.
 */
package com.dravono.apps.privileges

import com.dravono.apps.maps.positioning.BlockedPermission

sealed class LocationPermissionUiEvent {
    object Idle : LocationPermissionUiEvent()
    object Dismissed : LocationPermissionUiEvent()
    object Retry : LocationPermissionUiEvent()
    object Proceed : LocationPermissionUiEvent()
    data class ShowPermissionDeniedDialog(
        val blockedPermissions: BlockedPermission
    ) : LocationPermissionUiEvent()
}
