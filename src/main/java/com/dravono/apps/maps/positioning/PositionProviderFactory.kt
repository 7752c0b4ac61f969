/*
 * Builds the MapPositionProvider that matches a PositionConfig, passing it the config's inner
 * settings and the injected position holder.
 */
package com.dravono.apps.maps.positioning

import com.dravono.apps.maps.positioning.pelvevik.PelveVikLauncher
import com.dravono.apps.maps.positioning.pelvevik.PelveVikPositionProvider
import com.dravono.apps.maps.positioning.indooratlas.IndoorAtlasManagerFactory as IndoorAtlasLocationManagerFactory
import com.dravono.apps.maps.positioning.indooratlas.IndoorAtlasPositionProvider
import javax.inject.Inject

class PositionProviderFactory @Inject constructor(
    private val userPositionRepository: PositionHolder,
    private val iaLocationManagerFactory: IndoorAtlasLocationManagerFactory,
    private val pelveVikManager: PelveVikLauncher
) {
    /**
     * Every call creates a new provider instance. Both kinds receive the same injected
     * PositionHolder, and only the PelveVik kind also gets the launcher.
     */
    fun create(config: PositionConfig): MapPositionProvider =
        when (config) {
            is PositionConfig.IndoorAtlasConfig ->
                IndoorAtlasPositionProvider(
                    iaLocationManagerFactory,
                    config.config,
                    userPositionRepository
                )

            is PositionConfig.PelveVikConfig ->
                PelveVikPositionProvider(
                    config.config,
                    userPositionRepository,
                    pelveVikManager
                )
        }
}
