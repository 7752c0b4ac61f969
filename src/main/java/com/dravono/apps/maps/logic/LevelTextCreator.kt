package com.dravono.apps.maps.logic

import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.maps.MapStrings
import javax.inject.Inject

/**
 * Gives the localized floor label, a space, then the name or number; e.g. null and 3 give label
 * plus " 3". An empty floorName is kept.
 */
class LevelTextCreator @Inject constructor(
    private val stringResourceProvider: StringResourceProvider
) {
    /**
     * @param floorName The name of the floor (if available). NOTE: This value can be null.
     * @param floor The value to provide if [floorName] is not available (null)
     * @return The floor label followed by [floorName] or [floor]
     */
    fun formatFloorLabel(floorName: String?, floor: Int): String =
        (floorName ?: floor.toString()).let { value ->
            "${stringResourceProvider.getString(MapStrings.floorLabel)} $value"
        }
}
