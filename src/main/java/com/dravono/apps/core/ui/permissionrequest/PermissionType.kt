package com.dravono.apps.core.ui.permissionrequest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A runtime permission that the app explains before asking for it.
 */
@Parcelize
enum class PermissionType : Parcelable {
    POST_NOTIFICATION,
}

/** The permission an info screen explains: callers name the type by the screen that shows it. */
typealias PermissionInfoScreen = PermissionType
