/*
 * Declares string keys for fill and stroke styling attributes plus a sort key, as compile-time
 * constants that callers inline.
 */
package com.quadarix.mapbox.attributes

class GeometryAttributes {
    companion object {
        const val FILL_COLOR = "fillColor"
        const val FILL_OPACITY = "fillOpacity"
        const val STROKE_COLOR = "strokeColor"
        const val STROKE_OPACITY = "strokeOpacity"
        const val STROKE_WIDTH = "strokeWidth"
        const val SORT_KEY = "sortKey"
    }
}
