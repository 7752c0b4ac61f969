// Stand-in for the Mapbox common SDK (com.mapbox.common.location.compat.permissions.PermissionsManager),
// not served: only the member the app calls, answered by Android's own permission check.
package com.mapbox.common.location.compat.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionsManager {

    /** True when the app holds fine or coarse location. */
    public static boolean areLocationPermissionsGranted(Context context) {
        return isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
