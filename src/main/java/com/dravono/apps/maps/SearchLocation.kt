/*
 * One search hit with an id, a display name, and an optional floor and type text.
 */
package com.dravono.apps.maps

data class SearchLocation(
    val id: String,
    val name: String,
    val floorAndTypeText: String?,
)
