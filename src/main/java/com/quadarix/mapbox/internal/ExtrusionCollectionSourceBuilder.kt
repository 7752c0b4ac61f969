/*
 * Configures a GeoJSON source so that the extrusion collection string is its data.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

internal class ExtrusionCollectionSourceBuilder(private val extrusionCollection: String) : (GeoJsonSource.Builder) -> Unit {
    override fun invoke(source: GeoJsonSource.Builder) {
        source.data(extrusionCollection)
        // A tolerance of zero turns off geometry simplification, so every vertex is kept.
        source.tolerance(0.0)
    }
}
