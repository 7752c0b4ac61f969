/*
 * Maps an IndoorAtlas floor level to a floor index through floorMapping, giving 0 when the
 * location has no floor level or the mapping returns null.
 */
package com.dravono.apps.maps.positioning.indooratlas

import com.indooratlas.android.sdk.IALocation

class IndoorAtlasFloorConverter(
    private val floorMapping: (Int) -> Int?,
) {
    fun floorIndex(atlasLocation: IALocation): Int {
        var floorIndex = 0
        if (atlasLocation.hasFloorLevel()) {
            floorIndex = floorMapping(atlasLocation.floorLevel) ?: 0
        }
        return floorIndex
    }
}
