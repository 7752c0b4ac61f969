/*
 * Gathers the map screens' string resource ids as properties of one Kotlin object, so callers read
 * them as MapStrings members.
 */
package com.dravono.apps.maps

import androidx.annotation.StringRes

/**
 * The string resources of the map screens that are read through this holder.
 */
object MapStrings {
    @StringRes val blockedPermissionsMessage = R.string.map_blocked_permissions_message
    @StringRes val permissionDialogTitle = R.string.map_permission_dialog_title
    @StringRes val openSettings = R.string.map_open_settings
    /**
     * andWord and labelConjunction both point at map_and, so changing that string changes both.
     */
    @StringRes val andWord = R.string.map_and
    @StringRes val locationName = R.string.map_location_name
    /**
     * bluetoothName and bluetoothLabel both use map_bluetooth_name.
     */
    @StringRes val bluetoothName = R.string.map_bluetooth_name
    @StringRes val floorLabel = R.string.map_floor_label
    @StringRes val routeFrom = R.string.map_route_from
    /**
     * routeTo uses common_to, not a string with the map_ prefix like its neighbours, so the text
     * is shared beyond this holder.
     */
    @StringRes val routeTo = R.string.common_to
    @StringRes val distanceUnit = R.string.map_distance_unit
    @StringRes val positioningNotificationText = R.string.map_positioning_notification_text
    @StringRes val turnOnLabelFormat = R.string.map_turn_on_label_format
    @StringRes val enabledLabelFormat = R.string.map_enabled_label_format
    @StringRes val locationServicesLabel = R.string.map_location_services_label
    @StringRes val labelConjunction = R.string.map_and
    @StringRes val bluetoothLabel = R.string.map_bluetooth_name
    @StringRes val statusAllEnabled = R.string.map_status_all_enabled
    @StringRes val statusNotAllEnabled = R.string.map_status_not_all_enabled
}
