package com.quadarix.core

/**
 * The map solution: location types, map settings and the IndoorAtlas positioning settings.
 */
open class MPSolution(
    val types: List<MPPOIType>,
    val config: MPSolutionConfig,
    val indoorAtlasConfig: MPIndoorAtlasConfig?,
    private val zoom22Enabled: Boolean = false,
) {
    fun isZoom22Enabled(): Boolean = zoom22Enabled
}

/** A location type and the display rule its locations inherit. */
class MPPOIType(val name: String, val displayRule: MPImmutableDisplayRule = MPImmutableDisplayRule.Builder(name).build())

class MPSolutionConfig {
    var collisionHandling: MPCollisionHandling = MPCollisionHandling.ALLOW_OVERLAP
        private set
    var enableClustering: Boolean = true
        private set

    fun setCollisionHandling(collisionHandling: MPCollisionHandling) {
        this.collisionHandling = collisionHandling
    }

    fun setEnableClustering(enableClustering: Boolean) {
        this.enableClustering = enableClustering
    }
}

enum class MPCollisionHandling {
    ALLOW_OVERLAP,
    REMOVE_LABEL_FIRST,
    REMOVE_ICON_FIRST,
    REMOVE_ICON_AND_LABEL,
}

/**
 * IndoorAtlas key and secret of the solution, and its floor numbers mapped to map floor indexes.
 */
class MPIndoorAtlasConfig(
    val key: String?,
    val secret: String?,
    private val floorMapping: Map<Int, Int> = emptyMap(),
) {
    fun getMappedFloorIndex(floorIndex: Int): Int? = floorMapping[floorIndex]
}
