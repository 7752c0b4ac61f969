package com.dravono.apps.maps.positioning

import com.quadarix.core.MPPositionProvider

/**
 * Pairs a QuadaRix position provider with start and stop control.
 */
interface MapPositionProvider {
    val mPPositionProvider: MPPositionProvider

    suspend fun startPositioning()
    fun stopPositioning()
}
