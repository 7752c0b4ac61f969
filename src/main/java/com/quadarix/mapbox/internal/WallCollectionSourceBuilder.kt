/*
 * Configures a GeoJSON source so that the wall collection string is its data.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

internal class WallCollectionSourceBuilder(private val wallCollection: String) :
    (GeoJsonSource.Builder) -> Unit {
    override fun invoke(source: GeoJsonSource.Builder) {
        source.data(wallCollection)
        // A tolerance of zero turns off geometry simplification, so wall outlines keep every
        // vertex.
        source.tolerance(0.0)
    }
}
