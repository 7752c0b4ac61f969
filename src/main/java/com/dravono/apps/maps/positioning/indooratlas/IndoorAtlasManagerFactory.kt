/*
 * Creates IndoorAtlas location managers on the application context, passing the key and secret
 * from an IndoorAtlasInitialConfig as Bundle extras under the SDK's keys.
 */
package com.dravono.apps.maps.positioning.indooratlas

import android.content.Context
import android.os.Bundle
import com.indooratlas.android.sdk.IALocationManager
import javax.inject.Inject

class IndoorAtlasManagerFactory @Inject constructor(
    private val context: Context,
) {

    /**
     * Written as an extension so apiKey and apiSecret are read straight from the config; only
     * these two extras are set.
     */
    private fun IndoorAtlasInitialConfig.createBundle(): Bundle {
        return Bundle().apply {
            putString("com.indooratlas.android.sdk.intent.extras.apiKey", apiKey)
            putString("com.indooratlas.android.sdk.intent.extras.apiSecret", apiSecret)
        }
    }

    fun createManager(config: IndoorAtlasInitialConfig): IALocationManager {
        return IALocationManager.create(context.applicationContext, config.createBundle()).apply {
            // Every manager built here gets lockIndoors(false) before it is returned.
            lockIndoors(false)
        }
    }
}
