package com.dravono.apps.socket.repositories

import app.rtm.ServiceWithState
import com.dravono.apps.socket.service.RtmService
import javax.inject.Inject
import javax.inject.Provider

/**
 * Wrapper class that ensures the RTM service is instantiated early in the app lifecycle.
 */
class RtmServiceInitializer @Inject constructor(
    // Inject the service to force its instantiation
    private val serviceAndStateProvider: Provider<ServiceWithState<RtmService>>,
) {
    /**
     * Trigger service initialization by accessing the injected provider
     */
    fun start() {
        // The returned instance is discarded; only the side effect of creating it matters, so this
        // must run before anything relies on the service existing.
        serviceAndStateProvider.get() // Forces service instantiation
    }
}
