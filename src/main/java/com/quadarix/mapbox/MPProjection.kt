/*
 * Converts between screen pixels and map coordinates for a Mapbox map, and reports zoom values and
 * the visible region. Zoom values and the visible region are read once at construction, so an
 * instance reflects the camera at that moment and does not follow later moves. Both conversions
 * call the MapboxMap on the main thread. When called from another thread, they block the caller
 * until the main thread answers.
 */
package com.quadarix.mapbox

import android.graphics.Point
import android.os.Looper
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate
import com.quadarix.core.MPIProjection
import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPLatLngBounds
import com.quadarix.core.models.MPVisibleRegion
import com.quadarix.mapbox.converters.toMPLatLng
import com.quadarix.mapbox.converters.toPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * An implementation of [MPIProjection] for a Mapbox map.
 */
class MPProjection(
        private val mMap: MapboxMap,
        private val mMapView: MapView) : MPIProjection {

    /**
     * nativeZoomLevel keeps the unshifted Mapbox value, while zoomLevel carries the shift applied
     * in getZoom.
     */
    private val zoomLevel: Float = (mMap.cameraState.zoom + 1).toFloat()
    private val nativeZoomLevel: Float = mMap.cameraState.zoom.toFloat()
    private val maxZoomLevel: Float = mMap.bounds.maxZoom.toFloat()
    /**
     * Initializers run in declaration order, so this runs four blocking-capable conversions during
     * construction.
     */
    private val mVisibleRegion: MPVisibleRegion = computeVisibleRegion()

    private fun computeVisibleRegion(): MPVisibleRegion {
        // Near corners come from the view's bottom edge and far corners from its top edge.
        val nearLeft = fromScreenLocation(Point(mMapView.left, mMapView.bottom))
        val nearRight = fromScreenLocation(Point(mMapView.right, mMapView.bottom))
        val farLeft = fromScreenLocation(Point(mMapView.left, mMapView.top))
        val farRight = fromScreenLocation(Point(mMapView.right, mMapView.top))

        // Min and max over all four corners give a box that encloses a rotated or tilted view;
        // longitudes 10, 12, 9, 13 give west 9 and east 13.
        val west = minOf(nearLeft.lng, nearRight.lng, farLeft.lng, farRight.lng)
        val south = minOf(nearLeft.lat, nearRight.lat, farLeft.lat, farRight.lat)
        val east = maxOf(nearLeft.lng, nearRight.lng, farLeft.lng, farRight.lng)
        val north = maxOf(nearLeft.lat, nearRight.lat, farLeft.lat, farRight.lat)

        val southwest = MPLatLng(south, west)
        val northeast = MPLatLng(north, east)
        val latLngBounds = MPLatLngBounds(southwest, northeast)
        return MPVisibleRegion(nearLeft, nearRight, farLeft, farRight, latLngBounds)
    }

    override fun fromScreenLocation(point: Point): MPLatLng {
        val pointMapbox = ScreenCoordinate(point.x.toDouble(), point.y.toDouble())
        // The MapboxMap is queried only on the main thread; other threads wait on runBlocking
        // until the call completes there.
        val mapboxLatLng: com.mapbox.geojson.Point = if (Looper.getMainLooper().thread == Thread.currentThread()) {
            mMap.coordinateForPixel(pointMapbox)
        } else {
            runBlocking(Dispatchers.Main) {
                mMap.coordinateForPixel(pointMapbox)
            }
        }
        return mapboxLatLng.toMPLatLng()
    }

    override fun getMaxZoom(): Float = maxZoomLevel

    override fun getNativeZoom(): Float = nativeZoomLevel

    override fun getVisibleRegion(): MPVisibleRegion {
        return mVisibleRegion
    }

    // The QuadaRix zoom is the Mapbox zoom shifted up by 1, capped at 22
    override fun getZoom(): Float {
        // For example, a Mapbox zoom of 21.4 becomes 22.4 here and is reported as 22.
        if (zoomLevel > 22f) {
            return 22f
         }
        return zoomLevel
    }

    override fun toScreenLocation(latLng: MPLatLng): Point? {
        val mapboxLatLng = latLng.toPoint()
        val screenLocation = if (Looper.getMainLooper().thread == Thread.currentThread()) {
            mMap.pixelForCoordinate(mapboxLatLng)
        } else {
            runBlocking(Dispatchers.Main) {
                mMap.pixelForCoordinate(mapboxLatLng)
            }
        }

        screenLocation?.let {
            // A result of -1 on either axis is treated as off-screen and yields null; otherwise
            // coordinates are truncated, so 120.9 becomes 120.
            if (it.x != -1.0 && it.y != -1.0) {
                return Point(it.x.toInt(), it.y.toInt())
            }
        }
        return null
    }
}
