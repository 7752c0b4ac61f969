// Stand-in for the Mapbox Maps SDK layer types (com.mapbox.maps.extension.style.layers.generated):
// each setter stores its value under the style language's property name.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer

/**
 * Every setter here takes Any and stores it unchecked, while the Mapbox SDK offers typed overloads
 * per property (such as Double, an Int colour, or Expression). A value of the wrong type that
 * compiles here may not compile against the SDK.
 */
class FillLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    override fun getType() = "fill"
    fun fillColor(value: Any) = setProperty("fill-color", colorValue(value))
    fun fillOpacity(value: Any) = setProperty("fill-opacity", value)
    fun fillSortKey(value: Any) = setProperty("fill-sort-key", value)
}

class LineLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    override fun getType() = "line"
    fun lineColor(value: Any) = setProperty("line-color", colorValue(value))
    fun lineWidth(value: Any) = setProperty("line-width", value)
    fun lineOpacity(value: Any) = setProperty("line-opacity", value)
    fun lineSortKey(value: Any) = setProperty("line-sort-key", value)
    fun lineJoin(value: Any) = setProperty("line-join", value)
    fun lineCap(value: Any) = setProperty("line-cap", value)
}

class SymbolLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    override fun getType() = "symbol"
    fun symbolSortKey(value: Any) = setProperty("symbol-sort-key", value)
    fun iconImage(value: Any) = setProperty("icon-image", value)
    fun iconOptional(value: Any) = setProperty("icon-optional", value)
    fun iconIgnorePlacement(value: Any) = setProperty("icon-ignore-placement", value)
    fun iconAllowOverlap(value: Any) = setProperty("icon-allow-overlap", value)
    fun iconRotate(value: Any) = setProperty("icon-rotate", value)
    fun iconRotationAlignment(value: Any) = setProperty("icon-rotation-alignment", value)
    fun iconPitchAlignment(value: Any) = setProperty("icon-pitch-alignment", value)
    fun iconSize(value: Any) = setProperty("icon-size", value)
    fun iconOpacity(value: Any) = setProperty("icon-opacity", value)
    fun iconAnchor(value: Any) = setProperty("icon-anchor", value)
    fun textField(value: Any) = setProperty("text-field", value)
    fun textSize(value: Any) = setProperty("text-size", value)
    fun textMaxWidth(value: Any) = setProperty("text-max-width", value)
    fun textAnchor(value: Any) = setProperty("text-anchor", value)
    fun textJustify(value: Any) = setProperty("text-justify", value)
    fun textOffset(value: Any) = setProperty("text-offset", value)
    fun textOptional(value: Any) = setProperty("text-optional", value)
    fun textAllowOverlap(value: Any) = setProperty("text-allow-overlap", value)
}

class FillExtrusionLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    override fun getType() = "fill-extrusion"
    fun fillExtrusionColor(value: Any) = setProperty("fill-extrusion-color", colorValue(value))
    fun fillExtrusionHeight(value: Any) = setProperty("fill-extrusion-height", value)
    fun fillExtrusionOpacity(value: Any) = setProperty("fill-extrusion-opacity", value)
}

class CircleLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    override fun getType() = "circle"
    fun circleRadius(value: Any) = setProperty("circle-radius", value)
    fun circleColor(value: Any) = setProperty("circle-color", colorValue(value))
    fun circleOpacity(value: Any) = setProperty("circle-opacity", value)
    fun circleStrokeColor(value: Any) = setProperty("circle-stroke-color", colorValue(value))
    fun circleStrokeWidth(value: Any) = setProperty("circle-stroke-width", value)
    fun circleStrokeOpacity(value: Any) = setProperty("circle-stroke-opacity", value)
    fun circlePitchAlignment(value: Any) = setProperty("circle-pitch-alignment", value)
    fun circlePitchScale(value: Any) = setProperty("circle-pitch-scale", value)
}

fun lineLayer(layerId: String, sourceId: String, block: LineLayer.() -> Unit): LineLayer =
    LineLayer(layerId, sourceId).apply(block)
