/*
 * Throws IllegalArgumentException for a null context; otherwise returns the Mapbox
 * PermissionsManager result on whether location permissions are granted.
 */
package app.permissions;

import android.content.Context;

import com.mapbox.common.location.compat.permissions.PermissionsManager;

public class LocationPermissionChecker {
  public static boolean hasLocationPermissions(Context context) {
    if (context == null) {
      throw new IllegalArgumentException("context is null");
    }
    return PermissionsManager.areLocationPermissionsGranted(context);
  }
}
