// Stand-in for the Mapbox GeoJSON library (com.mapbox.geojson): a geometry with its properties.
package com.mapbox.geojson

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class Feature private constructor(
    private val geometry: Geometry?,
    private val properties: JsonObject,
    private val id: String?,
) {

    fun geometry(): Geometry? = geometry

    fun properties(): JsonObject = properties

    fun id(): String? = id

    fun addStringProperty(key: String, value: String?) = properties.addProperty(key, value)

    fun addNumberProperty(key: String, value: Number?) = properties.addProperty(key, value)

    fun addBooleanProperty(key: String, value: Boolean?) = properties.addProperty(key, value)

    fun addProperty(key: String, value: JsonElement?) = properties.add(key, value)

    fun hasProperty(key: String): Boolean = properties.has(key)

    fun hasNonNullValueForProperty(key: String): Boolean = properties.get(key)?.isJsonNull == false

    fun getProperty(key: String): JsonElement? = properties.get(key)

    /**
     * A property holding JSON null reads as null here, where the library's getAsString call
     * throws.
     */
    fun getStringProperty(key: String): String? = properties.get(key)?.takeUnless { it.isJsonNull }?.asString

    fun getNumberProperty(key: String): Number? = properties.get(key)?.takeUnless { it.isJsonNull }?.asNumber

    fun getBooleanProperty(key: String): Boolean? = properties.get(key)?.takeUnless { it.isJsonNull }?.asBoolean

    fun toJsonElement(): JsonObject = JsonObject().apply {
        addProperty("type", "Feature")
        id?.let { addProperty("id", it) }
        add("geometry", geometry?.toJsonElement() ?: JsonNull.INSTANCE)
        // Properties are always written, even when empty; the library's toJson leaves an empty
        // properties object out.
        add("properties", properties)
    }

    fun toJson(): String = toJsonElement().toString()

    /**
     * toString gives GeoJSON text, not the library's field listing.
     */
    override fun toString(): String = toJson()

    companion object {
        @JvmStatic
        @JvmOverloads
        fun fromGeometry(geometry: Geometry?, properties: JsonObject? = null, id: String? = null): Feature =
            Feature(geometry, properties ?: JsonObject(), id)

        @JvmStatic
        fun fromJson(json: String): Feature = fromJsonObject(JsonParser.parseString(json).asJsonObject)

        internal fun fromJsonObject(obj: JsonObject): Feature = Feature(
            Geometry.fromJsonElement(obj.get("geometry")),
            obj.get("properties")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject(),
            obj.get("id")?.takeUnless { it.isJsonNull }?.asString,
        )
    }
}
