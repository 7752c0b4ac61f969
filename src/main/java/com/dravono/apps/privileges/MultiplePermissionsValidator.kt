/*
 * Checks a set of permissions one by one and stops at the first one that is not granted.
 */
package com.dravono.apps.privileges

import javax.inject.Inject

class MultiplePermissionsValidator @Inject constructor(
    private val singlePermissionValidator: SinglePermissionValidator
) {
    fun allGranted(permissions: Set<String>): Boolean {
        permissions.forEach {
            if (!singlePermissionValidator.isGranted(it)) {
                return false
            }
        }
        // An empty set returns true.
        return true
    }

}
