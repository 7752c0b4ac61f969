// Stand-in for the Mapbox Maps SDK (com.mapbox.maps), which is not served: the map renderer is a
// host. These value types hold what they are given, as the SDK's records do.
package com.mapbox.maps

import com.mapbox.geojson.Point

data class CoordinateBounds(val southwest: Point, val northeast: Point) {
    fun center(): Point = Point.fromLngLat(
        (southwest.longitude() + northeast.longitude()) / 2,
        (southwest.latitude() + northeast.latitude()) / 2,
    )

    /**
     * Takes no wrapped-coordinates flag, unlike the SDK, and compares plain ranges, so bounds
     * whose west longitude exceeds the east contain no point.
     */
    fun contains(point: Point): Boolean =
        point.latitude() in southwest.latitude()..northeast.latitude() &&
            point.longitude() in southwest.longitude()..northeast.longitude()
}

data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

data class ScreenCoordinate(val x: Double, val y: Double)

data class CameraState(
    val center: Point,
    val padding: EdgeInsets,
    val zoom: Double,
    val bearing: Double,
    val pitch: Double,
)

data class CameraBounds(
    val bounds: CoordinateBounds?,
    val maxZoom: Double,
    val minZoom: Double,
    val maxPitch: Double,
    val minPitch: Double,
)

class CameraOptions private constructor(
    val center: Point?,
    val padding: EdgeInsets?,
    val zoom: Double?,
    val bearing: Double?,
    val pitch: Double?,
) {
    class Builder {
        private var center: Point? = null
        private var padding: EdgeInsets? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null

        fun center(center: Point?) = apply { this.center = center }
        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun bearing(bearing: Double?) = apply { this.bearing = bearing }
        fun pitch(pitch: Double?) = apply { this.pitch = pitch }
        fun build() = CameraOptions(center, padding, zoom, bearing, pitch)
    }
}

/**
 * Unlike the SDK's options this holds no pitch limits, so setBounds cannot change them.
 */
class CameraBoundsOptions private constructor(
    val bounds: CoordinateBounds?,
    val maxZoom: Double?,
    val minZoom: Double?,
) {
    class Builder {
        private var bounds: CoordinateBounds? = null
        private var maxZoom: Double? = null
        private var minZoom: Double? = null

        fun bounds(bounds: CoordinateBounds?) = apply { this.bounds = bounds }
        fun maxZoom(maxZoom: Double?) = apply { this.maxZoom = maxZoom }
        fun minZoom(minZoom: Double?) = apply { this.minZoom = minZoom }
        fun build() = CameraBoundsOptions(bounds, maxZoom, minZoom)
    }
}
