package com.dravono.apps.maps.positioning

import com.quadarix.core.MPPositionProvider

/**
 * Pairs a QuadaRix position provider with start and stop control.
 */
interface MapPositionProvider {
    fun getMPPositionProvider(): MPPositionProvider

    suspend fun startPositioning()
    fun stopPositioning()
}
