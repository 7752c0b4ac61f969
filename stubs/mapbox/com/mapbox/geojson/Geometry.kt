// Stand-in for the Mapbox GeoJSON library (com.mapbox.geojson), which is not served: geometries
// hold their coordinates and write themselves as GeoJSON.
package com.mapbox.geojson

import com.google.gson.JsonElement
import com.google.gson.JsonObject

interface Geometry {
    fun type(): String

    fun toJsonElement(): JsonElement

    fun toJson(): String = toJsonElement().toString()

    companion object {
        @JvmStatic
        fun fromJsonElement(element: JsonElement?): Geometry? {
            if (element == null || !element.isJsonObject) return null
            val obj = element.asJsonObject
            val coordinates = obj.get("coordinates")
            return when (obj.get("type")?.asString) {
                "Point" -> Point.fromCoordinates(coordinates.asJsonArray)
                "LineString" -> LineString.fromLngLats(coordinates.asJsonArray.map { Point.fromCoordinates(it.asJsonArray) })
                else -> RawGeometry(obj)
            }
        }
    }
}

/** A geometry of a type this stand-in does not model (Polygon, MultiPolygon ...), kept as given. */
internal class RawGeometry(private val json: JsonObject) : Geometry {
    override fun type(): String = json.get("type")?.asString ?: ""
    override fun toJsonElement(): JsonElement = json
}
