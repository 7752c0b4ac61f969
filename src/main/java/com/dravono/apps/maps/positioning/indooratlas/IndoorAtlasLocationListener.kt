/*
 * Adapts IndoorAtlas location callbacks: a non-null location goes to the supplied lambda, and
 * status changes are only logged under a readable name.
 */
package com.dravono.apps.maps.positioning.indooratlas

import android.os.Bundle
import com.indooratlas.android.sdk.IALocation
import com.indooratlas.android.sdk.IALocationListener
import logging.Logger

class IndoorAtlasLocationListener(
    private val onLocationChanged: (IALocation) -> Unit
) : IALocationListener {

    override fun onLocationChanged(atlasLocation: IALocation?) {
        // Null fixes are dropped, so the callback only ever receives a location.
        atlasLocation ?: return
        onLocationChanged.invoke(atlasLocation)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        Logger.log("IASDK status : " + statusName(status))
    }

    /**
     * Codes other than 0, 1, 2 and 10 are logged as unknown; for example, status 3 logs "IASDK
     * status : unknown".
     */
    private fun statusName(status: Int) = when(status) {
        0 -> "out of service"
        1 -> "unavailable"
        2 -> "available"
        10 -> "limited"
        else -> "unknown"
    }
}
