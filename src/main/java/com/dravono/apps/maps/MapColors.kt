package com.dravono.apps.maps

import androidx.annotation.ColorRes

/**
 * The colour resources of the map screens that are read through this holder.
 */
object MapColors {
    @ColorRes val indicatorUnselected = R.color.map_indicator_unselected
    @ColorRes val enabled = R.color.map_location_on
    @ColorRes val disabled = R.color.map_location_off
}
