package com.quadarix.core

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.quadarix.core.models.MPLatLng
import java.lang.reflect.Type

/** The loaded locations of a content key; a later load replaces a location of the same id. */
class LocationSet(locations: List<MPLocation>) {
    private val byId = LinkedHashMap<String, MPLocation>()

    init {
        addLocations(locations)
    }

    fun addLocations(locations: List<MPLocation>) {
        locations.forEach { byId[it.locationId] = it }
    }
}

/** A user role: the content of a key may differ by the roles of the user. */
class MPUserRole(val id: String)

/** Reads a location's GeoJSON geometry (Polygon or MultiPolygon, [lng, lat] pairs). */
class MPLocationGeometryDeserializer : JsonDeserializer<MPGeometry> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): MPGeometry {
        val geometry = json.asJsonObject
        val coordinates = geometry.getAsJsonArray("coordinates") ?: throw JsonParseException("Geometry without coordinates")
        fun polygon(rings: JsonElement) = MPPolygonGeometry(rings.asJsonArray.map { ring ->
            ring.asJsonArray.map { point -> point.asJsonArray.let { MPLatLng(it[1].asDouble, it[0].asDouble) } }
        })
        return when (val type = geometry.get("type")?.asString) {
            "Polygon" -> polygon(coordinates)
            "MultiPolygon" -> MPMultiPolygonGeometry(coordinates.map(::polygon))
            else -> throw JsonParseException("Unsupported geometry type $type")
        }
    }
}
