package com.quadarix.mapbox.internal

import com.quadarix.core.models.MPITileOverlay
import com.quadarix.core.models.MPTileOverlayOptions

/**
 * A tile overlay added to the Mapbox map through [MapProvider.addTileOverlay].
 */
internal class TileOverlay(
    private val provider: MapProvider,
    val options: MPTileOverlayOptions,
) : MPITileOverlay
