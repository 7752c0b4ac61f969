/*
 * A single mutable flag, true by default, shared as one injected instance.
 */
package com.dravono.apps.privileges

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PermissionPromptFlag @Inject constructor() {
    var enabled: Boolean = true
}
