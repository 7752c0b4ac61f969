/*
 * Carries the IndoorAtlas credentials and the floor-level lookup used for floor conversion.
 */
package com.dravono.apps.maps.positioning.indooratlas

data class IndoorAtlasInitialConfig(
    val apiKey: String,
    val apiSecret: String,
    val floorMapping: (Int) -> Int?
)
