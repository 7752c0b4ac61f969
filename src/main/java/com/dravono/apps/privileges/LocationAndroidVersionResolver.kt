package com.dravono.apps.privileges

import android.os.Build
import com.dravono.apps.privileges.AndroidVersion.ANDROID_10
import com.dravono.apps.privileges.AndroidVersion.ANDROID_11_AND_OVER
import com.dravono.apps.privileges.AndroidVersion.UNDER_ANDROID_10
import javax.inject.Inject

class LocationAndroidVersionResolver @Inject constructor() {
    /**
     * Maps the running SDK level to the Android version range
     * relevant for location permissions.
     */
    fun resolveAndroidVersion(): AndroidVersion {
        // Q is API 29: 28 and below map to UNDER_ANDROID_10, 29 to ANDROID_10, 30 and up to
        // ANDROID_11_AND_OVER.
        return when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> UNDER_ANDROID_10
            Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> ANDROID_10
            else -> ANDROID_11_AND_OVER
        }
    }
}
