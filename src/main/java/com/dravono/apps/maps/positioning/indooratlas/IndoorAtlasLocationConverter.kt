/*
 * Turns an IndoorAtlas location and a heading supplied by the caller into an MPPositionResult,
 * with the floor index resolved by IndoorAtlasFloorConverter.
 */
package com.dravono.apps.maps.positioning.indooratlas

import com.indooratlas.android.sdk.IALocation
import com.quadarix.core.MPPoint
import com.quadarix.core.MPPositionResult

class IndoorAtlasLocationConverter(
    private val floorConverter: IndoorAtlasFloorConverter,
) {

    fun convert(atlasLocation: IALocation, heading: Float): MPPositionResult {
        val point = MPPoint(atlasLocation.latitude, atlasLocation.longitude)
        val accuracy = atlasLocation.accuracy
        // The heading comes from the caller, not from the location, and may be NaN.
        val startLocation = MPPositionResult(point, accuracy, heading)
        // The platform Location form of the same fix is attached next to the point, accuracy and
        // heading.
        startLocation.setAndroidLocation(atlasLocation.toLocation())
        startLocation.setFloorIndex(floorConverter.floorIndex(atlasLocation))
        return startLocation
    }
}
