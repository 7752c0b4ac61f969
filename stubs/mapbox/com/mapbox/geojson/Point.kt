// Stand-in for the Mapbox GeoJSON library (com.mapbox.geojson): a longitude/latitude position.
package com.mapbox.geojson

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class Point private constructor(private val coordinates: List<Double>) : Geometry {

    fun longitude(): Double = coordinates[0]

    fun latitude(): Double = coordinates[1]

    fun coordinates(): List<Double> = coordinates

    override fun type(): String = "Point"

    override fun toJsonElement(): JsonElement = JsonObject().apply {
        addProperty("type", type())
        add("coordinates", coordinatesJson())
    }

    internal fun coordinatesJson(): JsonArray = JsonArray().apply { coordinates.forEach { add(it) } }

    override fun equals(other: Any?): Boolean = other is Point && other.coordinates == coordinates

    override fun hashCode(): Int = coordinates.hashCode()

    /**
     * toString gives GeoJSON text, not the library's field listing.
     */
    override fun toString(): String = toJson()

    companion object {
        @JvmStatic
        fun fromLngLat(longitude: Double, latitude: Double): Point = Point(listOf(longitude, latitude))

        @JvmStatic
        fun fromJson(json: String): Point =
            Point.fromCoordinates(com.google.gson.JsonParser.parseString(json).asJsonObject.getAsJsonArray("coordinates"))

        internal fun fromCoordinates(array: JsonArray): Point = Point(array.map { it.asDouble })
    }
}
