// Stand-in for the Mapbox Maps SDK layer property values
// (com.mapbox.maps.extension.style.layers.properties): each holds the style language's word.
package com.mapbox.maps.extension.style.layers.properties.generated

/**
 * Layer.setProperty writes any of these as its value string, e.g. IconAnchor.TOP_LEFT as
 * "top-left".
 */
interface LayerProperty {
    val value: String
}

enum class Visibility(override val value: String) : LayerProperty { VISIBLE("visible"), NONE("none") }

enum class LineCap(override val value: String) : LayerProperty { BUTT("butt"), ROUND("round"), SQUARE("square") }

enum class LineJoin(override val value: String) : LayerProperty { BEVEL("bevel"), ROUND("round"), MITER("miter") }

enum class TextJustify(override val value: String) : LayerProperty { AUTO("auto"), LEFT("left"), CENTER("center"), RIGHT("right") }

enum class IconAnchor(override val value: String) : LayerProperty {
    CENTER("center"), LEFT("left"), RIGHT("right"), TOP("top"), BOTTOM("bottom"),
    TOP_LEFT("top-left"), TOP_RIGHT("top-right"), BOTTOM_LEFT("bottom-left"), BOTTOM_RIGHT("bottom-right"),
}

enum class IconPitchAlignment(override val value: String) : LayerProperty { MAP("map"), VIEWPORT("viewport"), AUTO("auto") }

enum class IconRotationAlignment(override val value: String) : LayerProperty { MAP("map"), VIEWPORT("viewport"), AUTO("auto") }

enum class CirclePitchAlignment(override val value: String) : LayerProperty { MAP("map"), VIEWPORT("viewport") }

enum class CirclePitchScale(override val value: String) : LayerProperty { MAP("map"), VIEWPORT("viewport") }
