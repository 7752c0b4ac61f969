/*
 * Converts a polygon to a GeoJSON feature, round-trips it through Feature, and stores the JSON in
 * the shared ref.
 */
package com.quadarix.mapbox.internal

import com.mapbox.geojson.Feature
import com.quadarix.core.MPPolygonGeometry
import kotlin.jvm.internal.Ref

internal fun polygonJsonWriter(builder: Ref.ObjectRef<String>, it: MPPolygonGeometry) {
    builder.element = Feature.fromJson(it.toGeoJSONFeature()).toJson()
}
