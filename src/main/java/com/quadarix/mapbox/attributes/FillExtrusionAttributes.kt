/*
 * Declares string keys naming the type, height and color attributes.
 */
package com.quadarix.mapbox.attributes

class FillExtrusionAttributes {
    companion object {
        const val TYPE = "type"
        const val HEIGHT = "height"
        const val COLOR = "color"
    }
}
