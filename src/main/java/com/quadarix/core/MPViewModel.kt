package com.quadarix.core

import android.graphics.Bitmap
import com.quadarix.core.models.MPLatLng
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sqrt

/**
 * What the renderer draws for one location: its id, geometry, icon, images and the drawing
 * properties taken from its display rule.
 */
open class MPViewModel(
    val id: String,
    val geometry: MPGeometry?,
    val iconId: String,
    val propertyData: MPPropertyData,
    private val imageBitmap: Bitmap? = null,
    private val model2DImage: Bitmap? = null,
) {
    /** The marker image of a view model that must have one (the route markers). */
    @get:JvmName("requireImage")
    val image: Bitmap
        get() = checkNotNull(imageBitmap) { "View model $id has no image" }

    fun getImage(): Bitmap? = imageBitmap

    fun getModel2DImage(): Bitmap? = model2DImage
}

class MPLocationViewModel(
    id: String,
    geometry: MPGeometry?,
    iconId: String,
    propertyData: MPPropertyData,
    image: Bitmap? = null,
) : MPViewModel(id, geometry, iconId, propertyData, image)

/**
 * The drawing properties of a view model; colours are "#RRGGBB" strings.
 */
class MPPropertyData(
    val isPolygonVisible: Boolean = false,
    val fillColor: String? = null,
    val fillOpacity: Double = 0.0,
    val strokeColor: String? = null,
    val strokeOpacity: Double = 0.0,
    val strokeWidth: Double = 0.0,
    val sortKey: Double = 0.0,
    val wallGeometry: MPGeometry? = null,
    val wallHeight: Double = 0.0,
    val wallColor: String? = null,
    val extrusionGeometry: MPGeometry? = null,
    val extrusionHeight: Double = 0.0,
    val extrusionColor: String? = null,
    val model2DImageId: String = "",
    private val marker: Boolean = false,
    private val model2D: Boolean = false,
    private val model3D: Boolean = false,
) {
    fun hasMarker(): Boolean = marker

    fun has2DModel(): Boolean = model2D

    fun has3DModel(): Boolean = model3D
}

/**
 * A location geometry that can be written as a GeoJSON feature.
 */
abstract class MPGeometry {
    abstract fun toGeoJSONFeature(): String
}

/**
 * A polygon: one outer ring and optional holes, each a closed list of coordinates.
 */
class MPPolygonGeometry(val rings: List<List<MPLatLng>>) : MPGeometry() {
    override fun toGeoJSONFeature(): String =
        """{"type":"Feature","properties":{},"geometry":{"type":"Polygon","coordinates":${ringsJson(rings)}}}"""
}

class MPMultiPolygonGeometry(val polygons: List<MPPolygonGeometry>) : MPGeometry() {
    override fun toGeoJSONFeature(): String =
        """{"type":"Feature","properties":{},"geometry":{"type":"MultiPolygon","coordinates":[${polygons.joinToString(",") { ringsJson(it.rings) }}]}}"""
}

private fun ringsJson(rings: List<List<MPLatLng>>): String =
    rings.joinToString(",", "[", "]") { ring -> ring.joinToString(",", "[", "]") { "[${it.lng},${it.lat}]" } }

/**
 * How the selected location and the walls and extrusions are drawn.
 */
class MPMapRendererConfig(
    val collisionHandling: MPCollisionHandling,
    val selectionDisplayRule: MPSelectionDisplayRule,
    val wallOpacity: Double,
    val extrusionOpacity: Double,
)

class MPSelectionDisplayRule(
    val polygonFillColor: String?,
    val polygonFillOpacity: Float?,
    val polygonStrokeColor: String?,
    val polygonStrokeOpacity: Float?,
    val polygonStrokeWidth: Float?,
)

/**
 * Distances (metres) and bearings (degrees) on a local flat approximation around a reference
 * latitude.
 */
class MPFastSphericalUtils(referenceLatitude: Double) {
    private val metresPerDegreeLat = 111_320.0
    private val metresPerDegreeLng = 111_320.0 * cos(Math.toRadians(referenceLatitude))

    fun distance(from: MPLatLng, to: MPLatLng): Double {
        val dy = (to.lat - from.lat) * metresPerDegreeLat
        val dx = (to.lng - from.lng) * metresPerDegreeLng
        return sqrt(dx * dx + dy * dy)
    }

    fun bearing(from: MPLatLng, to: MPLatLng): Double {
        val dy = (to.lat - from.lat) * metresPerDegreeLat
        val dx = (to.lng - from.lng) * metresPerDegreeLng
        return (Math.toDegrees(atan2(dx, dy)) + 360.0) % 360.0
    }
}
