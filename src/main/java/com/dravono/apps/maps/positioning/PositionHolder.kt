/*
 * Keeps the latest map point in one app-wide instance, readable directly or as a flow that replays
 * the most recent point to each new collector.
 */
package com.dravono.apps.maps.positioning

import com.quadarix.core.MPPoint
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class PositionHolder @Inject constructor() {

    private val positionFlow = MutableSharedFlow<MPPoint>(replay = 1)
    private var position: MPPoint? = null

    fun clear() {
        position = null
        // Resetting the replay cache stops new collectors from receiving the cleared point;
        // collectors already running are not told about the clear.
        positionFlow.resetReplayCache()
    }

    fun getPosition(): MPPoint? = position

    fun getPositionFlow(): Flow<MPPoint> = positionFlow.asSharedFlow()

    fun hasPosition(): Boolean = position != null

    fun updatePosition(newPosition: MPPoint) {
        this.position = newPosition
        positionFlow.tryEmit(newPosition)
    }
}
