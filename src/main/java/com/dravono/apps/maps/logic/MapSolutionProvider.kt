package com.dravono.apps.maps.logic

import com.quadarix.core.MPSolution
import com.quadarix.core.QuadaRix
import javax.inject.Inject

/**
 * Thin wrapper for [QuadaRix]
 */

class MapSolutionProvider @Inject constructor() {
    /**
     * Callers must handle null; each call reads QuadaRix again without caching.
     */
    fun getSolution(): MPSolution? = QuadaRix.getSolution()
}
