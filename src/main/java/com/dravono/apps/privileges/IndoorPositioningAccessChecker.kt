package com.dravono.apps.privileges

import javax.inject.Inject

/**
 * Indoor positioning can be used only when location access is granted
 * together with the indoor positioning Bluetooth permissions.
 */
class IndoorPositioningAccessChecker @Inject constructor(
    private val locationAccessResolver: LocationAccessResolver,
    private val indoorPositioningBluetoothPermissionValidator:
    IndoorPositioningBluetoothPermissionValidator
) {
    private fun hasIndoorPermissions(): Boolean {
        return indoorPositioningBluetoothPermissionValidator.isIndoorPermissionGranted()
    }

    private fun hasLocationAccess(): Boolean {
        // Exhaustive over the enum, so a new level must be mapped here to compile.
        return when (locationAccessResolver.resolveAccessLevel()) {
            LocationAccessLevel.FOREGROUND_AND_BACKGROUND,
            LocationAccessLevel.FOREGROUND -> true
            LocationAccessLevel.NONE -> false
        }
    }

    fun canUseIndoorPositioning(): Boolean {
        // Short-circuits: Bluetooth permissions are not checked when location access is missing.
        return hasLocationAccess() && hasIndoorPermissions()
    }
}
