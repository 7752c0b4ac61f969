package com.dravono.apps.maps.positioning

import com.dravono.apps.maps.positioning.pelvevik.PelveVikInitialConfig
import com.dravono.apps.maps.positioning.indooratlas.IndoorAtlasInitialConfig

/**
 * Configuration for a specific positioning provider.
 *
 * This class encapsulates the initial configuration required for each supported
 * indoor positioning system (IPS). It uses a sealed class to ensure that each
 * IPS provider has its specific configuration data.
 */
sealed class PositionConfig {
    /**
     * Configuration for PelveVik positioning provider.
     *
     * @property pelveVikInitialConfig The initial configuration data for PelveVik
     */
    data class PelveVikConfig(val config: PelveVikInitialConfig) : PositionConfig()

    /**
     * Configuration for IndoorAtlas positioning provider.
     *
     * @property indoorAtlasInitialConfig The initial configuration data for IndoorAtlas
     */
    data class IndoorAtlasConfig(val config: IndoorAtlasInitialConfig) : PositionConfig()
}
