/*
 * Static wrappers that Java can call, for three platform checks: picture-in-picture support,
 * rebuilding the options menu and the permission-rationale query.
 */
package com.dravono.apps.core.ui.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

/**
 * Activity-level checks.
 */
object ActivityUtils {

    @JvmStatic
    fun isPictureInPictureSupported(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

    @JvmStatic
    fun invalidateOptionsMenu(activity: Activity) = activity.invalidateOptionsMenu()

    /**
     * True once the user has refused the permission and has not asked never to be asked again.
     */
    @JvmStatic
    fun shouldShowPermissionRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
