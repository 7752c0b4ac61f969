// Stand-in for the Mapbox Maps SDK GeoJSON source (com.mapbox.maps.extension.style.sources): holds
// the GeoJSON data and options the map would draw from.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.maps.extension.style.sources.Source

class GeoJsonSource internal constructor(builder: Builder) : Source(builder.sourceId) {

    var data: String? = builder.data
        private set
    val tolerance: Double? = builder.tolerance

    /**
     * This only replaces the stored JSON. The SDK's GeoJsonSource also sends new data to the style
     * it has been added to, so nothing on a map changes here.
     */
    fun data(value: String) = apply { data = value }

    fun feature(value: Feature) = apply { data = value.toJson() }

    fun featureCollection(value: FeatureCollection) = apply { data = value.toJson() }

    fun geometry(value: Geometry) = apply { data = value.toJson() }

    class Builder(val sourceId: String) {
        internal var data: String? = null
        internal var tolerance: Double? = null

        fun data(value: String) = apply { data = value }
        fun feature(value: Feature) = apply { data = value.toJson() }
        fun featureCollection(value: FeatureCollection) = apply { data = value.toJson() }
        fun tolerance(value: Double) = apply { tolerance = value }
        fun build() = GeoJsonSource(this)
    }
}

fun geoJsonSource(id: String, block: GeoJsonSource.Builder.() -> Unit = {}): GeoJsonSource =
    GeoJsonSource.Builder(id).apply(block).build()
