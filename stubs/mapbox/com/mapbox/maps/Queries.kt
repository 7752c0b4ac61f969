// Stand-in for the Mapbox Maps SDK feature queries (com.mapbox.maps): the options and results of
// querying the features that a map holds.
package com.mapbox.maps

import com.mapbox.geojson.Feature
import com.mapbox.maps.extension.style.expressions.generated.Expression

class RenderedQueryGeometry(val screenCoordinate: ScreenCoordinate)

data class RenderedQueryOptions(val layerIds: List<String>?, val filter: Expression?)

data class SourceQueryOptions(val sourceLayerIds: List<String>?, val filter: Expression)

data class QueriedFeature(val feature: Feature, val source: String, val sourceLayer: String?, val state: Any?)

fun interface QueryFeaturesCallback {
    fun run(features: com.mapbox.bindgen.Expected<String, List<QueriedFeature>>)
}
