/*
 * Runs IndoorAtlas positioning behind MapPositionProvider. startPositioning creates a manager if
 * none exists and registers a location listener and an orientation listener; stopPositioning
 * unregisters them and destroys the manager. Each location fix is converted using the latest
 * heading and stored in an internal PositionProvider, then pushed to that provider's listeners and
 * to the PositionHolder. A heading update only changes a position that is already stored: it
 * rewrites the bearing and pushes the position again. The started flag gates every push, so
 * callbacks that arrive after a stop are dropped.
 */
package com.dravono.apps.maps.positioning.indooratlas

import com.indooratlas.android.sdk.IALocationManager
import com.indooratlas.android.sdk.IALocationRequest
import com.indooratlas.android.sdk.IAOrientationRequest
import com.quadarix.core.MPPositionProvider
import com.dravono.apps.maps.positioning.MapPositionProvider
import com.dravono.apps.maps.positioning.PositionHolder
import com.dravono.apps.maps.positioning.PositionProvider

class IndoorAtlasPositionProvider(
    private val factory: IndoorAtlasManagerFactory,
    private val config: IndoorAtlasInitialConfig,
    private val positionRepository: PositionHolder,
) : MapPositionProvider {

    private var started: Boolean = false
    private var manager: IALocationManager? = null
    /**
     * NaN until the first heading arrives, so fixes received before then carry an unknown bearing.
     */
    private var heading = Float.NaN
    private val positionProvider = PositionProvider()
    private val locationConverter = IndoorAtlasLocationConverter(
        floorConverter = IndoorAtlasFloorConverter(config.floorMapping)
    )

    /**
     * Heading updates that arrive before any fix are ignored; the new value is also kept for the
     * next converted fix.
     */
    private val headingListener = IndoorAtlasHeadingListener { newHeading ->
        positionProvider.latestPosition?.apply {
            bearing = newHeading
            this@IndoorAtlasPositionProvider.heading = newHeading
            pushLatestPosition()
        }
    }

    private val locationListener = IndoorAtlasLocationListener { atlasLocation ->
        if (started) {
            positionProvider.setLatestPosition(locationConverter.convert(atlasLocation, heading))
            pushLatestPosition()
        }
    }

    override fun getMPPositionProvider(): MPPositionProvider = positionProvider

    override suspend fun startPositioning() {
        if (started) return
        val currentManager = currentManager()
        currentManager.requestLocationUpdates(IALocationRequest.create(), locationListener)
        currentManager.registerOrientationListener(IAOrientationRequest(1.0, 0.0), headingListener)
        started = true
    }

    override fun stopPositioning() {
        if (started) {
            manager?.apply {
                removeLocationUpdates(locationListener)
                unregisterOrientationListener(headingListener)
            }
            started = false
        }
        // Runs even when positioning was never started, so the manager and the held position are
        // always cleared.
        destroyManager()
    }

    private fun destroyManager() {
        manager?.destroy()
        manager = null
        clearPositionHolder()
    }

    private fun currentManager(): IALocationManager {
        return manager ?: factory.createManager(config).also {
            this.manager = it
        }
    }

    private fun pushLatestPosition() {
        if (started) {
            positionProvider.notifyListeners()
            val point = positionProvider.latestPosition?.point
            if (point != null) {
                positionRepository.updatePosition(point)
            }
        }
    }

    private fun clearPositionHolder() = positionRepository.clear()
}
