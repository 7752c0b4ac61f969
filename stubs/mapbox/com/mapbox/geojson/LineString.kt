// Stand-in for the Mapbox GeoJSON library (com.mapbox.geojson): a line through points.
package com.mapbox.geojson

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Without equals, two LineStrings compare by identity, unlike the library's.
 */
class LineString private constructor(private val points: List<Point>) : Geometry {

    fun coordinates(): List<Point> = points

    override fun type(): String = "LineString"

    override fun toJsonElement(): JsonElement = JsonObject().apply {
        addProperty("type", type())
        add("coordinates", JsonArray().apply { points.forEach { add(it.coordinatesJson()) } })
    }

    companion object {
        @JvmStatic
        fun fromLngLats(points: List<Point>): LineString = LineString(points.toList())
    }
}
