/*
 * Loads the shared configuration through a singleton that remembers whether loading has already
 * started.
 */
package com.dravono.apps.android

import com.dravono.apps.core.data.ConfigRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads the configuration once; later calls do nothing.
 */
@Singleton
class ConfigInitializer @Inject constructor(
    private val configRepository: ConfigRepository
) {
    private var isInitialized = false

    fun initialize() {
        if (isInitialized) return
        // The flag is set before load runs, so if load throws, later calls still return early and
        // do not retry.
        isInitialized = true
        configRepository.load()
    }
}
