package com.dravono.apps.maps

import androidx.annotation.DrawableRes

/**
 * The drawable resources of the map screens that are read through this holder.
 */
object MapsIcons {
    @DrawableRes val positioningNotificationIcon = R.drawable.ic_map_positioning_notification
    @DrawableRes val textPlaceholder = R.drawable.map_text_placeholder
    @DrawableRes val imagePlaceholder = R.drawable.map_image_placeholder
}
