/*
 * Resource ids for the notification text and icon handed to the launcher.
 */
package com.dravono.apps.maps.positioning.pelvevik

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ForegroundNotificationConfig(
    @StringRes val notificationTextRes: Int,
    @DrawableRes val notificationIconRes: Int,
)
