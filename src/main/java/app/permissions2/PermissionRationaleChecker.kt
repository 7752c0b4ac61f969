package app.permissions2

import android.app.Activity
import com.dravono.apps.core.ui.utils.ActivityUtils
import javax.inject.Inject

class PermissionRationaleChecker @Inject constructor() {

    /**
     * A granted permission never needs a rationale, so the platform is asked only about missing
     * ones.
     */
    fun shouldShowRationale(activity: Activity, permission: String, permissionGranted: Boolean): Boolean {
        return if (permissionGranted) {
            false
        } else {
            ActivityUtils.shouldShowPermissionRationale(activity, permission)
        }
    }

    fun shouldShowRationaleForAny(
        activity: Activity,
        permissions: Collection<String>,
        permissionsToGrantedMap: Map<String, Boolean>
    ): Boolean {

        // With nothing requested there is nothing to explain.
        if (permissions.isEmpty()) {
            return false
        }

        // Permissions absent from the map count as not granted.
        for (permission in permissions) {
            // Has at least one not granted permission for which the app should explain why it is needed
            if (shouldShowRationale(activity, permission, permissionsToGrantedMap.getOrDefault(permission, false))) {
                return true
            }
        }
        return false
    }

    /**
     * True when a permission of [permissions] was refused and the platform will not ask for it
     * again: after a refusal, no rationale to show means "don't ask again" was chosen. Permissions
     * absent from the map were not asked for and do not count.
     */
    fun isBlocked(
        activity: Activity,
        permissions: Collection<String>,
        permissionsToGrantedMap: Map<String, Boolean>
    ): Boolean = permissions.any { permission ->
        permissionsToGrantedMap[permission] == false && !shouldShowRationale(activity, permission, false)
    }
}
