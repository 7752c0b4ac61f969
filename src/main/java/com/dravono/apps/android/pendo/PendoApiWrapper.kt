/*
 * Forwards setup, session start and session end straight to the static Pendo SDK, so callers
 * depend on an injectable class instead of the SDK; debug mode is set before setup.
 */
package com.dravono.apps.android.pendo

import android.app.Application
import javax.inject.Inject
import sdk.pendo.io.Pendo

/**
 * Wraps the PENDO SDK into an injectable class
 */
class PendoApiWrapper @Inject constructor() {

    fun initialize(application: Application, pendoKey: String, debugMode: Boolean) {
        Pendo.setDebugMode(debugMode)
        Pendo.setup(application, pendoKey, null, null)
    }

    fun startSession(visitorId: String, visitorData: Map<String, Any?>) {
        Pendo.startSession(visitorId, null, visitorData, mapOf())
    }

    fun endSession() {
        Pendo.endSession()
    }
}
