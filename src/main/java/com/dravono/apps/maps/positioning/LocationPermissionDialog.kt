/*
 * Shows an alert telling the user which permissions are blocked, with one button that opens the
 * app's settings page. Each blocked permission name is wrapped in double quotes and inserted into
 * a localized message.
 */
package com.dravono.apps.maps.positioning

import android.app.Activity
import android.content.Context
import com.dravono.apps.core.common.SettingsNavigator
import com.dravono.apps.maps.MapStrings
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class LocationPermissionDialog {
    fun showPermissionDialog(activity: Activity, blockedPermissions: BlockedPermission) {
        val message = activity.getString(
            MapStrings.blockedPermissionsMessage,
            getBlockedPermissions(activity, blockedPermissions)
        )

        MaterialAlertDialogBuilder(activity)
            .setTitle(MapStrings.permissionDialogTitle)
            .setMessage(message)
            .setPositiveButton(MapStrings.openSettings) { _, _ ->
                SettingsNavigator.openAppDetails(activity)
            }
            .create()
            .show()
    }

    private fun getBlockedPermissions(context: Context, blockedPermissions: BlockedPermission): String {
        return when (blockedPermissions) {
            BlockedPermission.LOCATION -> {
                getLocationName(context)
            }
            BlockedPermission.BLUETOOTH -> {
                getBluetoothName(context)
            }
            BlockedPermission.LOCATION_AND_BLUETOOTH -> {
                // For both permissions, the two quoted names are joined by the localized
                // conjunction. With the strings Location, and, Bluetooth this gives "Location" and
                // "Bluetooth", where only the names carry quotes.
                getLocationName(context) + " " + context.getString(MapStrings.andWord) + " " + getBluetoothName(context)
            }
        }
    }

    /**
     * Gets a quoted "Location" string
     */
    private fun getLocationName(context: Context) = "\"${context.getString(MapStrings.locationName)}\""

    /**
     * Gets a quoted "Bluetooth" string
     */
    private fun getBluetoothName(context: Context) = "\"${context.getString(MapStrings.bluetoothName)}\""
}
