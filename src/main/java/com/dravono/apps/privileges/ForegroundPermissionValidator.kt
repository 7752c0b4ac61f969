/*
 * Reports foreground location as granted only when both fine and coarse location are granted,
 * checked together through MultiplePermissionsValidator; coarse alone gives false.
 */
package com.dravono.apps.privileges

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import javax.inject.Inject

class ForegroundPermissionValidator @Inject constructor(
    private val multiplePermissionsValidator: MultiplePermissionsValidator
) {
    fun isForegroundLocationGranted(): Boolean {
        return multiplePermissionsValidator.allGranted(
            setOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        )
    }
}
