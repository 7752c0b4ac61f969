package com.dravono.apps.maps.logic

/**
 * Represents what should be displayed on top of the map.
 */
sealed class MapTarget {
    /**
     * Both ids hold the raw external id, not the decoded one.
     */
    data class Exhibitor(val id: String) : MapTarget()
    data class Location(val id: String) : MapTarget()
}
