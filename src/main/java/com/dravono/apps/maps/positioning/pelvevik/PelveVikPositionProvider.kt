/*
 * Runs positioning through a PositioningCore obtained from PelveVikLauncher, behind
 * MapPositionProvider. startPositioning asks the launcher for a core, passing a notification
 * config, and registers a callback on it. The callback turns each snapshot into an
 * MPPositionResult, stores it in an internal PositionProvider and pushes it to that provider's
 * listeners and to the PositionHolder. The started flag gates that handling, so snapshots that
 * arrive after stopPositioning are dropped, and stopPositioning always clears the held position.
 */
package com.dravono.apps.maps.positioning.pelvevik

import android.annotation.SuppressLint
import com.quadarix.core.MPPoint
import com.quadarix.core.MPPositionProvider
import com.quadarix.core.MPPositionResult
import com.dravono.apps.maps.MapStrings
import com.dravono.apps.maps.MapsIcons
import com.dravono.apps.maps.positioning.MapPositionProvider
import com.dravono.apps.maps.positioning.PositionHolder
import com.dravono.apps.maps.positioning.PositionProvider
import net.pelvevik.android.core.PositioningCore
import app.positioning.PositionSnapshot

class PelveVikPositionProvider(
    private val initialConfig: PelveVikInitialConfig,
    private val positionRepository: PositionHolder,
    private val manager: PelveVikLauncher,
) : MapPositionProvider {

    private var started: Boolean = false
    private var pelveVikCore: PositioningCore? = null
    private val positionProvider = PositionProvider()

    private val positionCallback: (PositionSnapshot) -> Unit = { pelveVikPosition ->
        if (started) {
            val location = MPPoint(pelveVikPosition.lat, pelveVikPosition.lng)
            val floorIndex = pelveVikPosition.floor.toInt()
            // Accuracy is passed as 0 and the bearing as unknown (NaN); only the point and floor
            // come from the snapshot.
            val positionResult = MPPositionResult(location, 0f, Float.NaN, floorIndex)
            positionProvider.setLatestPosition(positionResult)
            pushLatestPosition()
        }
    }

    override fun getMPPositionProvider(): MPPositionProvider = positionProvider

    @SuppressLint("MissingPermission")
    override suspend fun startPositioning() {
        if (started) return
        // Any exception from the launcher is caught and leaves started false, so a later call
        // tries again.
        runCatching {
            val initializedSDK = manager.getOrStart(
                initialConfig,
                ForegroundNotificationConfig(
                    notificationTextRes = MapStrings.positioningNotificationText,
                    notificationIconRes = MapsIcons.positioningNotificationIcon,
                ),
            )
            initializedSDK?.setPositionListener(positionCallback)
            pelveVikCore = initializedSDK
        }.onSuccess { started = true }
    }

    override fun stopPositioning() {
        if (started) {
            // The core reference is kept after stop, and a later start replaces it with whatever
            // the launcher returns.
            pelveVikCore?.stop()
            started = false
        }
        // Runs whether or not positioning had started, so the held position is always cleared.
        clearPositionHolder()
    }

    private fun clearPositionHolder() = positionRepository.clear()

    /**
     * Listeners are notified first, and then the PositionHolder receives the point if one is set.
     */
    private fun pushLatestPosition() {
        if (started) {
            positionProvider.notifyListeners()
            val latestPosition = positionProvider.latestPosition
            val point = latestPosition?.point
            if (point != null) {
                positionRepository.updatePosition(point)
            }
        }
    }
}
