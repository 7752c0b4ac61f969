package com.quadarix.core

/**
 * A place of the venue map (a booth, a room, a point of interest).
 */
open class MPLocation(
    val locationId: String,
    val name: String,
    val externalId: String?,
    val venue: String?,
    val building: String?,
    val floorIndex: Int,
    val floorName: String?,
    val point: MPPoint?,
    val aliases: Array<String>? = null,
    val type: String? = null,
    val geometry: MPGeometry? = null,
    val baseType: MPLocationBaseType = MPLocationBaseType.POINT_OF_INTEREST,
    private val properties: Map<String, Any>? = null,
) {
    val id: String
        get() = locationId

    /** A property of the map content's location ("displayRule": its own MPImmutableDisplayRule), or null. */
    fun getProperty(key: String): Any? = properties?.get(key)
}
