package com.dravono.apps.core.ui.utils

import android.content.Context

/** Whether the app holds [permission], e.g. Manifest.permission.CAMERA. */
fun Context.hasPermission(permission: String): Boolean = ViewUtils.isPermissionGranted(this, permission)
