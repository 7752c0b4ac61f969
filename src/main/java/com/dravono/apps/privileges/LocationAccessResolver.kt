/*
 * Works out the app's LocationAccessLevel from the Android version range and the granted location
 * permissions. resolveAccessLevel asks LocationAndroidVersionResolver for the range; below Android
 * 10 it checks only foreground permissions, otherwise it checks foreground and background
 * separately.
 */
package com.dravono.apps.privileges

import android.os.Build
import androidx.annotation.RequiresApi
import com.dravono.apps.privileges.AndroidVersion.UNDER_ANDROID_10
import com.dravono.apps.privileges.LocationAccessLevel.FOREGROUND
import com.dravono.apps.privileges.LocationAccessLevel.FOREGROUND_AND_BACKGROUND
import com.dravono.apps.privileges.LocationAccessLevel.NONE
import javax.inject.Inject

class LocationAccessResolver @Inject constructor(
    private val locationAndroidVersionResolver: LocationAndroidVersionResolver,
    private val backgroundLocationAccessValidator: BackgroundPermissionValidator,
    private val foregroundLocationAccessValidator: ForegroundPermissionValidator
) {
    /**
     * Reached only when the version is not below Android 10, which meets the API 29 requirement of
     * the background check.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun resolveForegroundAndBackground(): LocationAccessLevel {
        val foregroundGranted = foregroundLocationAccessValidator.isForegroundLocationGranted()
        val backgroundGranted = backgroundLocationAccessValidator.isBackgroundLocationGranted()

        return when {
            foregroundGranted && backgroundGranted -> FOREGROUND_AND_BACKGROUND
            // Background granted without foreground still gives NONE.
            foregroundGranted -> FOREGROUND
            else -> NONE
        }
    }

    private fun resolveForegroundOnly(): LocationAccessLevel {
        return if (foregroundLocationAccessValidator.isForegroundLocationGranted()) {
            // Below Android 10 there is no separate background permission, so foreground access
            // maps to FOREGROUND_AND_BACKGROUND.
            FOREGROUND_AND_BACKGROUND
        } else {
            NONE
        }
    }

    fun resolveAccessLevel(): LocationAccessLevel {
        val androidVersion = locationAndroidVersionResolver.resolveAndroidVersion()
        return if (androidVersion == UNDER_ANDROID_10) {
            resolveForegroundOnly()
        } else {
            resolveForegroundAndBackground()
        }
    }
}
