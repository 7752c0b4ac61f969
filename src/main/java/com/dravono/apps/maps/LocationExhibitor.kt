/*
 * Describes one exhibitor at a location: its base info, its name, and an optional image URL and
 * type.
 */
package com.dravono.apps.maps

data class LocationExhibitor(
    val baseInfo: ExhibitorBaseInfo,
    val name: String,
    val imageUrl: String?,
    val type: String?
)
