/*
 * Builds an IndoorAtlasInitialConfig from an MPIndoorAtlasConfig, returning null when the key or
 * secret is null or blank.
 */
package com.dravono.apps.maps.positioning.indooratlas

import com.quadarix.core.MPIndoorAtlasConfig
import javax.inject.Inject

class IndoorAtlasConfigGenerator @Inject constructor() {

    fun generate(config: MPIndoorAtlasConfig): IndoorAtlasInitialConfig? {
        val apiKey = config.key
        val apiSecret = config.secret
        if (apiKey.isNullOrBlank() || apiSecret.isNullOrBlank()) return null

        // The lambda captures config, so each floor lookup calls getMappedFloorIndex at the time
        // it is used.
        return IndoorAtlasInitialConfig(
            apiKey = apiKey,
            apiSecret = apiSecret,
            floorMapping = { floorIndex -> config.getMappedFloorIndex(floorIndex) }
        )
    }
}
