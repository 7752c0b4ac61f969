/*
 * Builds the sets of Android runtime permission names the maps feature requests. The two location
 * permissions are fixed. The Bluetooth scan and connect permissions are added only when the
 * injected resolver reports Android 12 or later, and getAllPermissions joins both sets.
 */
package com.dravono.apps.maps

import android.Manifest
import android.annotation.SuppressLint
import javax.inject.Inject
import bluetooth.BluetoothAndroidVersion
import bluetooth.BluetoothVersionResolver

class BluetoothPermissionsProvider @Inject constructor(
    private val bluetoothAndroidVersionResolver: BluetoothVersionResolver
) {

    /**
     * The lint suppression covers naming the Android 12 Bluetooth constants, which only the
     * Android 12 branch returns.
     */
    @SuppressLint("InlinedApi")
    fun getBluetoothPermissions(): Set<String> {
        val btPermissions = when (bluetoothAndroidVersionResolver.resolve()) {
            BluetoothAndroidVersion.UNDER_ANDROID_12 -> emptySet()
            BluetoothAndroidVersion.ANDROID_12_AND_OVER -> setOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        }
        return btPermissions
    }

    fun getAllPermissions(): Set<String> {
        // A set union, so on Android 12 and later this holds four names and below it only the two
        // location ones.
        return getLocationPermissions() + getBluetoothPermissions()
    }

    fun getLocationPermissions(): Set<String> {
        return setOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
}
