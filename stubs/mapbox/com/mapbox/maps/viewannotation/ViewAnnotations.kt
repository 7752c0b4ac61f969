// Stand-in for the Mapbox Maps SDK view annotations (com.mapbox.maps.viewannotation): views laid
// over the map at a geometry, added to the map view as children and placed at the geometry's pixel.
package com.mapbox.maps.viewannotation

import android.view.View
import android.widget.FrameLayout
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.ViewAnnotationAnchor

data class ViewAnnotationOptions(
    val geometry: Geometry?,
    val anchor: ViewAnnotationAnchor,
    val offsetX: Int,
    val offsetY: Int,
    val allowOverlap: Boolean,
) {
    class Builder {
        private var geometry: Geometry? = null
        private var anchor = ViewAnnotationAnchor.CENTER
        private var offsetX = 0
        private var offsetY = 0
        private var allowOverlap = false

        fun geometry(geometry: Geometry?) = apply { this.geometry = geometry }
        fun anchor(anchor: ViewAnnotationAnchor) = apply { this.anchor = anchor }
        fun offsetX(offsetX: Int) = apply { this.offsetX = offsetX }
        fun offsetY(offsetY: Int) = apply { this.offsetY = offsetY }
        fun allowOverlap(allowOverlap: Boolean) = apply { this.allowOverlap = allowOverlap }
        fun build() = ViewAnnotationOptions(geometry, anchor, offsetX, offsetY, allowOverlap)
    }
}

fun viewAnnotationOptions(block: ViewAnnotationOptions.Builder.() -> Unit): ViewAnnotationOptions =
    ViewAnnotationOptions.Builder().apply(block).build()

class ViewAnnotationManager internal constructor(private val mapView: MapView) {
    private val annotations = LinkedHashMap<View, ViewAnnotationOptions>()

    fun addViewAnnotation(view: View, options: ViewAnnotationOptions) {
        annotations[view] = options
        // The position is computed once, at add time, and anchor and allowOverlap are ignored. The
        // SDK keeps the view on its geometry as the camera moves, places it by its anchor, and
        // hides overlapping annotations unless allowOverlap is set.
        val pixel = (options.geometry as? Point)?.let { mapView.getMapboxMap().pixelForCoordinate(it) }
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        if (pixel != null) {
            params.leftMargin = pixel.x.toInt() + options.offsetX
            params.topMargin = pixel.y.toInt() - options.offsetY
        }
        mapView.addView(view, params)
    }

    fun removeViewAnnotation(view: View): Boolean {
        val removed = annotations.remove(view) != null
        if (removed) mapView.removeView(view)
        return removed
    }

    fun getViewAnnotationOptionsByView(view: View): ViewAnnotationOptions? = annotations[view]
}
