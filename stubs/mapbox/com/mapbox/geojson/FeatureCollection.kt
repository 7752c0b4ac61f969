// Stand-in for the Mapbox GeoJSON library (com.mapbox.geojson): a list of features.
package com.mapbox.geojson

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class FeatureCollection private constructor(private val features: List<Feature>?) {

    fun features(): List<Feature>? = features

    fun toJson(): String = JsonObject().apply {
        addProperty("type", "FeatureCollection")
        add("features", JsonArray().apply { features.orEmpty().forEach { add(it.toJsonElement()) } })
    }.toString()

    /**
     * toString gives GeoJSON text, not the library's field listing.
     */
    override fun toString(): String = toJson()

    companion object {
        @JvmStatic
        fun fromFeatures(features: List<Feature>?): FeatureCollection = FeatureCollection(features?.toList())

        @JvmStatic
        fun fromFeatures(features: Array<Feature>): FeatureCollection = FeatureCollection(features.toList())

        @JvmStatic
        fun fromFeature(feature: Feature): FeatureCollection = FeatureCollection(listOf(feature))

        @JvmStatic
        fun fromJson(json: String): FeatureCollection = FeatureCollection(
            JsonParser.parseString(json).asJsonObject.getAsJsonArray("features")
                ?.map { Feature.fromJsonObject(it.asJsonObject) }
        )
    }
}
