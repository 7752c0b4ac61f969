// Stand-in for the Mapbox Maps SDK style layers (com.mapbox.maps.extension.style.layers): a layer
// keeps its paint and layout properties as the style language's JSON values; the style keeps its
// layers in drawing order. Nothing is drawn.
package com.mapbox.maps.extension.style.layers

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.properties.generated.LayerProperty
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

abstract class Layer(val layerId: String, val sourceId: String) {

    private val properties = LinkedHashMap<String, JsonElement>()

    abstract fun getType(): String

    fun setProperty(name: String, value: Any?) = apply { properties[name] = toJson(value) }

    /** A colour given as an Int becomes the style language's "rgba(r, g, b, a)". */
    protected fun colorValue(value: Any): Any = if (value is Int) {
        "rgba(${(value shr 16) and 0xFF}, ${(value shr 8) and 0xFF}, ${value and 0xFF}, ${((value ushr 24) and 0xFF) / 255.0})"
    } else value

    fun getPropertyValue(name: String): JsonElement? = properties[name]

    val visibility: Visibility?
        get() = properties["visibility"]?.asString?.let { value -> Visibility.values().firstOrNull { it.value == value } }

    fun visibility(visibility: Visibility) = setProperty("visibility", visibility)
    fun filter(filter: Expression) = setProperty("filter", filter)
    fun minZoom(minZoom: Double) = setProperty("minzoom", minZoom)
    fun maxZoom(maxZoom: Double) = setProperty("maxzoom", maxZoom)

    /** The layer as the style language's JSON object. */
    fun toJson(): String = JsonObject().apply {
        addProperty("id", layerId)
        addProperty("type", getType())
        addProperty("source", sourceId)
        properties.forEach { (name, value) -> add(name, value) }
    }.toString()

    private companion object {
        fun toJson(value: Any?): JsonElement = when (value) {
            null -> JsonNull.INSTANCE
            is JsonElement -> value
            is Expression -> value.toJsonElement()
            is LayerProperty -> JsonPrimitive(value.value)
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is String -> JsonPrimitive(value)
            is Iterable<*> -> JsonArray().apply { value.forEach { add(toJson(it)) } }
            else -> JsonPrimitive(value.toString())
        }
    }
}

fun Style.addLayer(layer: Layer) = addStyleLayer(layer, null, null)

fun Style.addLayerAbove(layer: Layer, above: String?) = addStyleLayer(layer, above, null)

fun Style.addLayerBelow(layer: Layer, below: String?) = addStyleLayer(layer, null, below)

fun Style.getLayer(layerId: String): Layer? = getStyleLayer(layerId)

inline fun <reified T : Layer> Style.getLayerAs(layerId: String): T? = getLayer(layerId) as? T
