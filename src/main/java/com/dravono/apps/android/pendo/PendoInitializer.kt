package com.dravono.apps.android.pendo

import android.app.Application
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Initialize PENDO SDK and start listening for updates of the current event context.
 * Update the PENDO session with the latest visitor details when detecting an event context change.
 */
class PendoInitializer @Inject constructor(
    private val pendoApiWrapper: PendoApiWrapper,
    private val eventContextObserverProvider: Provider<EventContextObserver>,
) {

    fun initialize(application: Application, pendoKey: String, debugMode: Boolean = false, applicationScope: CoroutineScope) {
        // With a blank key nothing is set up and no observer runs, so no session calls reach the
        // SDK.
        if (pendoKey.isBlank()) return
        pendoApiWrapper.initialize(application, pendoKey, debugMode)
        // The observer comes from a Provider, so it is only built once a usable key is present.
        eventContextObserverProvider.get().startObserving(applicationScope)
    }
}
