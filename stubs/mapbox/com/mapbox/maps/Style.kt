// Stand-in for the Mapbox Maps SDK (com.mapbox.maps.Style): keeps the images, sources and layers
// added to the map style, layers in drawing order; nothing is drawn.
package com.mapbox.maps

import android.graphics.Bitmap
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.bindgen.None
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source

/** The id and type of a style layer or source. */
data class StyleObjectInfo(val id: String, val type: String)

/**
 * A style starts empty: the URI is only stored, where the SDK fills the style with the layers,
 * sources and images that URI names.
 */
class Style internal constructor(val styleURI: String) {

    private val images = LinkedHashMap<String, Bitmap>()
    private val sources = LinkedHashMap<String, Source>()
    private val layers = ArrayList<Layer>()

    val styleLayers: List<StyleObjectInfo> get() = layers.map { StyleObjectInfo(it.layerId, it.getType()) }

    /**
     * Every source reports type "geojson" here, whatever its class; the SDK gives each source's
     * own type.
     */
    val styleSources: List<StyleObjectInfo> get() = sources.values.map { StyleObjectInfo(it.sourceId, "geojson") }

    fun addImage(imageId: String, bitmap: Bitmap): Expected<String, None> {
        images[imageId] = bitmap
        return ExpectedFactory.createNone()
    }

    fun removeStyleImage(imageId: String): Expected<String, None> =
        if (images.remove(imageId) != null) ExpectedFactory.createNone()
        else ExpectedFactory.createError("Image $imageId is not in the style")

    fun hasStyleImage(imageId: String): Boolean = images.containsKey(imageId)

    fun getStyleImage(imageId: String): Bitmap? = images[imageId]

    fun addStyleSource(source: Source): Expected<String, None> {
        if (sources.containsKey(source.sourceId)) return ExpectedFactory.createError("Source ${source.sourceId} already exists")
        sources[source.sourceId] = source
        return ExpectedFactory.createNone()
    }

    fun getStyleSource(sourceId: String): Source? = sources[sourceId]

    fun styleSourceExists(sourceId: String): Boolean = sources.containsKey(sourceId)

    fun removeStyleSource(sourceId: String): Expected<String, None> =
        if (sources.remove(sourceId) != null) ExpectedFactory.createNone()
        else ExpectedFactory.createError("Source $sourceId is not in the style")

    /** Adds the layer on top, or just above [above], or just below [below] when that layer exists. */
    fun addStyleLayer(layer: Layer, above: String?, below: String?): Expected<String, None> {
        if (styleLayerExists(layer.layerId)) return ExpectedFactory.createError("Layer ${layer.layerId} already exists")
        val aboveIndex = above?.let { id -> layers.indexOfFirst { it.layerId == id } } ?: -1
        val belowIndex = below?.let { id -> layers.indexOfFirst { it.layerId == id } } ?: -1
        when {
            aboveIndex >= 0 -> layers.add(aboveIndex + 1, layer)
            belowIndex >= 0 -> layers.add(belowIndex, layer)
            else -> layers.add(layer)
        }
        return ExpectedFactory.createNone()
    }

    fun getStyleLayer(layerId: String): Layer? = layers.firstOrNull { it.layerId == layerId }

    fun styleLayerExists(layerId: String): Boolean = layers.any { it.layerId == layerId }

    fun removeStyleLayer(layerId: String): Expected<String, None> =
        if (layers.removeAll { it.layerId == layerId }) ExpectedFactory.createNone()
        else ExpectedFactory.createError("Layer $layerId is not in the style")

    companion object {
        const val MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v12"
        const val LIGHT = "mapbox://styles/mapbox/light-v11"
    }
}
