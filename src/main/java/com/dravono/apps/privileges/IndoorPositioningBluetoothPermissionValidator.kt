/*
 * Reports whether every Bluetooth permission from BluetoothPermissionsProvider is granted,
 * fetching the set on each call; an empty set counts as granted.
 */
package com.dravono.apps.privileges

import com.dravono.apps.maps.BluetoothPermissionsProvider
import javax.inject.Inject

class IndoorPositioningBluetoothPermissionValidator @Inject internal constructor(
    private val permissionsGenerator: BluetoothPermissionsProvider,
    private val permissionValidator: MultiplePermissionsValidator
) {
    fun isIndoorPermissionGranted(): Boolean {
        return permissionValidator
            .allGranted(
                permissionsGenerator.getBluetoothPermissions()
            )
    }
}
