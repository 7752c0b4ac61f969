/*
 * Checks whether background location is granted by passing ACCESS_BACKGROUND_LOCATION to the
 * single-permission check.
 */
package com.dravono.apps.privileges

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.os.Build
import androidx.annotation.RequiresApi
import javax.inject.Inject

class BackgroundPermissionValidator @Inject constructor(
    private val singlePermissionValidator: SinglePermissionValidator
) {
    /**
     * Only valid on API 29 (Q) or later, where this permission exists.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun isBackgroundLocationGranted(): Boolean {
        return singlePermissionValidator.isGranted(
            ACCESS_BACKGROUND_LOCATION
        )
    }
}
