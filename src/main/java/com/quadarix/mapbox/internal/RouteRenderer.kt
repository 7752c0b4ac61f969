/*
 * Draws a route on a Mapbox style as two stacked line layers, animates the upper line growing
 * along the route, and frames the camera on a list of points. apply stores the points and colours,
 * creates or restyles the sources and layers, writes the whole polyline to the static source, asks
 * the map provider for start and end markers and starts the shared animator. Each animator frame
 * computes a partial polyline off the main thread and writes it to the animated source on the main
 * thread. clear cancels the animator and removes both layers, both sources and the markers.
 */
package com.quadarix.mapbox.internal

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.animation.AccelerateDecelerateInterpolator

import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayerAbove
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.quadarix.core.MPCameraViewFitMode
import com.quadarix.core.MPFastSphericalUtils
import com.quadarix.core.MPIRouteRenderer
import com.quadarix.core.MPPoint
import com.quadarix.core.MPViewModel
import com.quadarix.mapbox.converters.toPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Both constructor parameters are MapProvider: map, style and camera access goes through mMap,
 * while route markers go through mMapProvider.
 */
class RouteRenderer(private val mMap: MapProvider, private val mMapProvider: MapProvider) : MPIRouteRenderer,
    ValueAnimator.AnimatorUpdateListener {
    private val startMarkerProperties = JsonObject().apply {
        addProperty("RouteRenderer", MARKERTAG_START)
    }
    private val endMarkerProperties = JsonObject().apply {
        addProperty("RouteRenderer", MARKERTAG_END)
    }

    /**
     * Receives the tags forwarded by onStartMarkerClick and onEndMarkerClick; both setters write
     * this one field.
     */
    private var markerClickListener: MPIRouteRenderer.MPOnRouteMarkerClickedListener? = null

    @Suppress("PropertyName")
    private var _points: MutableList<MPPoint> = mutableListOf()

    @Suppress("PropertyName")
    private var _primaryColor: Int = Color.BLUE

    @Suppress("PropertyName")
    private var _secondaryColor: Int = Color.MAGENTA
    /**
     * Read in apply to decide whether the animator is started at all.
     */
    private var _animated = true

    /**
     * One animator reused across apply calls; its value from 0 to 1 is the fraction of the route
     * length drawn in each frame.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)

    // Destination reached from a point after a distance in metres along a heading in degrees
    private fun computeOffset(from: Point, distance: Double, heading: Double): Point {
        // Spherical destination formula on a sphere of radius 6378137 m: the distance becomes an
        // angle, latitude comes from asin of sinLat, and longitude is atan2 added to the start
        // longitude. Example: from (0, 0) with heading 90 and distance 111319.5 m, distRadians is
        // about 0.01745, sinLat is 0, and the result is about longitude 1, latitude 0.
        val radius = 6378137.0
        val distRadians = distance / radius
        val headingRadians = Math.toRadians(heading)
        val fromLatRadians = Math.toRadians(from.latitude())
        val fromLngRadians = Math.toRadians(from.longitude())
        val cosDistance = cos(distRadians)
        val sinDistance = sin(distRadians)
        val sinFromLat = sin(fromLatRadians)
        val cosFromLat = cos(fromLatRadians)
        val sinDistanceCosFromLat = sinDistance * cosFromLat
        val sinLat = cos(headingRadians) * sinDistanceCosFromLat + cosDistance * sinFromLat
        val toLongitudeRadians = fromLngRadians + atan2(
            sin(headingRadians) * sinDistanceCosFromLat, cosDistance - (sinFromLat * sinLat)
        )
        val toLatitude = Math.toDegrees(asin(sinLat))
        val toLongitude = Math.toDegrees(toLongitudeRadians)
        return Point.fromLngLat(toLongitude, toLatitude)
    }

    /**
     * Only ensures an empty GeoJSON source with this ID exists; it adds no layer, and an existing
     * source keeps its data.
     */
    private fun addSourceAndLayerIfNotAdded(
        style: Style,
        sID: String,
    ) {
        if (style.getSource(sID) == null) {
            style.addSource(geoJsonSource(sID))
        }
    }

    /**
     * Creates the line layer once, directly above or below referenceLayer; later calls only
     * rewrite colour, width, join and cap, so a repeated apply restyles the route without
     * duplicating layers.
     */
    private fun addLineLayerIfNotAdded(
        style: Style,
        sID: String,
        layerID: String,
        color: Int,
        above: Boolean,
        lineWidth: Double,
        referenceLayer: String,
    ) {
        if (style.getLayer(layerID) == null) {
            val layer = lineLayer(layerID, sID) {
                lineColor(color)
                lineWidth(lineWidth)
                lineJoin(LineJoin.ROUND)
                lineCap(LineCap.ROUND)
            }

            if (above) {
                style.addLayerAbove(
                    layer,
                    referenceLayer
                )
            } else {
                style.addLayerBelow(
                    layer,
                    referenceLayer
                )
            }
        } else {
            // Update properties if layer exists
            val layer = style.getLayer(layerID) as LineLayer?
            layer?.lineColor(color)
            layer?.lineWidth(lineWidth)
            layer?.lineJoin(LineJoin.ROUND)
            layer?.lineCap(LineCap.ROUND)
        }
    }

    /**
     * Stores the route state for later animation frames, then styles, fills and animates the
     * route. The style steps are skipped when the map or its style is null, while the markers call
     * and the animator still run.
     */
    override fun apply(
        points: MutableList<MPPoint>, primaryColor: Int, secondaryColor: Int, bgWidth: Int, fgWidth: Int,
        animated: Boolean, repeat: Boolean, animationDuration: Long, startViewModel: MPViewModel?,
        endViewModel: MPViewModel?,
    ) {
        _points = points
        _primaryColor = primaryColor
        _secondaryColor = secondaryColor
        _animated = animated

        mMap.map?.let {
            it.getStyle()?.let { style ->
                // Add/update animated layer
                val aID = Sources.ANIMATED_ROUTE
                addSourceAndLayerIfNotAdded(
                    style,
                    aID
                )
                // The secondary-coloured animated line at fgWidth sits directly above the layer
                // named model2DLayer.
                addLineLayerIfNotAdded(style, aID, "animatedRouteLayer", secondaryColor, true, fgWidth.toDouble(), "model2DLayer")

                // Add/update non animated layer
                val sID = Sources.STATIC_ROUTE
                addSourceAndLayerIfNotAdded(
                    style,
                    sID
                )
                // bgWidth wide and underneath, so with bgWidth wider than fgWidth the primary
                // colour shows as a border around the secondary animated line.
                addLineLayerIfNotAdded(style, sID, "staticRouteLayer", primaryColor, false, bgWidth.toDouble(), "animatedRouteLayer")
            }
        }

        // Create and set the "static" geometry
        val pls: MutableList<Point> = mutableListOf()
        // Every MPPoint is converted through its latLng, so the static source gets the whole route
        // as one LineString.
        for (p in points) {
            val p1 = p.latLng.toPoint()
            pls.add(p1)
        }

        // Looked up after the layer setup, so a source added just above is found; with no map or
        // style this is null and the geometry is skipped.
        val line = mMap.map?.getStyle()?.let {
            it.getSource(Sources.STATIC_ROUTE)
        } as GeoJsonSource?
        line?.feature(Feature.fromGeometry(LineString.fromLngLats(pls)))

        // Add route markers
        mMapProvider.addRouteMarkers(startViewModel, endViewModel)

        // Run Animator
        if (_animated) {
            // The listener is removed before it is added, so repeated apply calls leave exactly
            // one registration of this renderer on the shared animator.
            animator.apply {
                duration = animationDuration // Duration in milliseconds
                interpolator = AccelerateDecelerateInterpolator()
                removeUpdateListener(this@RouteRenderer)
                addUpdateListener(this@RouteRenderer)

                // Repeat restarts from 0 forever; otherwise the count is set back to 0, so an
                // infinite setting from an earlier call does not carry over.
                if (repeat) {
                    setRepeatMode(ValueAnimator.RESTART)
                    setRepeatCount(ValueAnimator.INFINITE)
                } else {
                    setRepeatCount(0)
                }

                // A ValueAnimator runs on the Looper of the thread that starts it, so start is
                // posted to the main dispatcher whatever thread calls apply.
                CoroutineScope(Dispatchers.Main).launch {
                    start()
                }
            }
        }
    }

    /**
     * Cancels the animator first so it stops producing frames, then removes each layer before its
     * source, since Mapbox does not remove a source that a layer still uses. The literal IDs equal
     * Sources.ANIMATED_ROUTE and Sources.STATIC_ROUTE.
     */
    override fun clear() {
        animator.cancel()

        // ANIMATED layer
        mMap.map?.getStyle()?.removeStyleLayer("animatedRouteLayer")
        mMap.map?.getStyle()?.removeStyleSource("ROUTE_ANIMATED_POLYLINE_GEOJSON_SOURCE")

        // STATIC layer
        mMap.map?.getStyle()?.removeStyleLayer("staticRouteLayer")
        mMap.map?.getStyle()?.removeStyleSource("ROUTE_STATIC_POLYLINE_GEOJSON_SOURCE")

        // Markers
        mMapProvider.addRouteMarkers(null, null)
    }

    fun getMRouteMarkerClickListener(): MPIRouteRenderer.MPOnRouteMarkerClickedListener? {
        return markerClickListener
    }

    /**
     * Fits the camera to the bounding box of points with the given insets and tilt. The current
     * camera bearing is kept unless there are at least two points, in which case fitMode picks it.
     */
    override fun moveCamera(
        points: MutableList<MPPoint>, animate: Boolean, durationMs: Int, tilt: Float,
        fitMode: MPCameraViewFitMode, top: Int, bottom: Int, start: Int, end: Int,
    ) {
        val pls: MutableList<Point> = mutableListOf()

        var maxLat = Double.NEGATIVE_INFINITY
        var minLat = Double.POSITIVE_INFINITY

        var maxLng = Double.NEGATIVE_INFINITY
        var minLng = Double.POSITIVE_INFINITY

        for (p in points) {
            pls.add(Point.fromLngLat(p.lng, p.lat))
        }

        // The running minimum and maximum start at opposite infinities, so the first point sets
        // both ends of each range.
        for (point in pls) {
            minLat = minLat.coerceAtMost(point.latitude())
            maxLat = maxLat.coerceAtLeast(point.latitude())

            minLng = minLng.coerceAtMost(point.longitude())
            maxLng = maxLng.coerceAtLeast(point.longitude())
        }

        val bounds = CoordinateBounds(
            Point.fromLngLat(minLng, minLat),
            Point.fromLngLat(maxLng, maxLat)
        )

        var bearing = mMap.map?.cameraState?.bearing

        if (points.size > 1) {
            // Seeded with the first point's latitude.
            val sphericalUtils = MPFastSphericalUtils(points.first().lat)

            val fP = points.first()
            // Defaults to the second point and is replaced by the first point more than 1.0 from
            // the start, so near-duplicate leading points do not decide the heading.
            var sP = points[1]

            for (y in points) {
                if (sphericalUtils.distance(fP.latLng, y.latLng) > 1.0) {
                    sP = y
                    break
                }
            }

            val lP = points.last()

            // Example: NORTH_ALIGNED gives 0 whatever the points, and START_TO_END_ALIGNED ignores
            // every point between the first and the last.
            bearing = when (fitMode) {
                MPCameraViewFitMode.FIRST_STEP_ALIGNED -> sphericalUtils.bearing(fP.latLng, sP.latLng)
                MPCameraViewFitMode.NORTH_ALIGNED -> 0.0
                MPCameraViewFitMode.START_TO_END_ALIGNED -> sphericalUtils.bearing(fP.latLng, lP.latLng)
            }
        }

        // EdgeInsets takes top, left, bottom, right, so start maps to left and end maps to right.
        val insets = EdgeInsets(top.toDouble(), start.toDouble(), bottom.toDouble(), end.toDouble())

        val cameraOptions =
            mMap.map?.cameraForCoordinateBounds(bounds, insets, bearing, tilt.toDouble())
        cameraOptions?.let {
            // flyTo animates over durationMs; otherwise setCamera moves at once. With no map,
            // cameraOptions is null and the camera is left as is.
            if (animate) mMap.map?.flyTo(
                it,
                MapAnimationOptions.Builder().duration(durationMs.toLong()).build()
            )
            else mMap.map?.setCamera(it)
        }
    }

    /**
     * Runs the geometry walk on Dispatchers.Default and posts only the source update back to the
     * main dispatcher.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        CoroutineScope(Dispatchers.Default).launch {
            val progress = animation.animatedValue as Float

            val animatedPoints: MutableList<Point> = mutableListOf()

            var totalDistance = 0.0

            var sP: MPPoint? = null

            // A snapshot of the point list, so apply replacing _points does not change the list
            // during this walk.
            val copyLatLngs = ArrayList(this@RouteRenderer._points)

            // Total route length is the sum of distanceTo over consecutive point pairs.
            for (p2 in copyLatLngs) {
                if (sP != null) {
                    totalDistance += sP.distanceTo(p2)
                }
                sP = p2
            }

            sP = null

            // Example: segments of 100 m and 50 m give a total of 150, so at progress 0.5 the line
            // should reach 75 m.
            val distanceToTravel = progress * totalDistance
            var cumulativeDistance = 0.0

            var i = 0
            var l = copyLatLngs.size
            while (i < l) {
                val p = copyLatLngs[i]

                val distanceToNextPoint = when {
                    // The first point contributes no distance. At progress 1.0 every distance is
                    // treated as 0, so every vertex is added and the full route is drawn.
                    i == 0 || progress == 1.0f -> 0.0
                    else -> if (sP != null) sP.distanceTo(p) else 0.0
                }

                when {
                    // Trace for 75 m: point A is added with 0; at point B, 0 + 100 > 75, so the
                    // point 75 m from A toward B is added and the walk stops, giving [A, that
                    // point].
                    cumulativeDistance + distanceToNextPoint > distanceToTravel -> {
                        // The next point lies between sP and p
                        val interpolatedPoint = sP?.let { p1 ->
                            val p1AsPoint = Point.fromLngLat(p1.lng, p1.lat)
                            // The heading from the previous vertex to p, together with the
                            // distance still left, places the point on this segment.
                            val directionFromP1ToP2 = p1.angleBetween(p)
                            this@RouteRenderer.computeOffset(
                                p1AsPoint,
                                distanceToTravel - cumulativeDistance,
                                directionFromP1ToP2
                            )
                        }
                        interpolatedPoint?.let { point ->
                            animatedPoints.add(
                                point
                            )
                        }
                        break
                    }

                    else -> {
                        // The next point is still within the traveled part, add it to the result
                        animatedPoints.add(Point.fromLngLat(p.lng, p.lat))
                        cumulativeDistance += distanceToNextPoint
                    }
                }

                // sP trails p, so the next iteration measures the segment that ends at the
                // following vertex.
                sP = p

                i++
            }

            // The style source is updated on the main dispatcher; with no map or style the frame's
            // geometry is dropped.
            CoroutineScope(Dispatchers.Main).launch {
                val line =
                    mMap.map?.getStyle()?.let {
                        it.getSourceAs<GeoJsonSource>(
                            Sources.ANIMATED_ROUTE
                        )
                    }
                line?.feature(Feature.fromGeometry(LineString.fromLngLats(animatedPoints)))
            }
        }
    }

    /**
     * Forwards the end tag to the listener, if one is set.
     */
    fun onEndMarkerClick() {
        markerClickListener?.onRouteMarkerClicked(MARKERTAG_END)
    }

    fun onStartMarkerClick() {
        markerClickListener?.onRouteMarkerClicked(MARKERTAG_START)
    }

    /**
     * Same effect as setOnRouteMarkerClickedListener; getMRouteMarkerClickListener reads the value
     * back.
     */
    fun setMRouteMarkerClickListener(markerClickListener: MPIRouteRenderer.MPOnRouteMarkerClickedListener?) {
        this.markerClickListener = markerClickListener
    }

    override fun setOnRouteMarkerClickedListener(listener: MPIRouteRenderer.MPOnRouteMarkerClickedListener?) {
        markerClickListener = listener
    }

    /**
     * Tags passed to the click listener to tell the start marker from the end marker.
     */
    companion object {
        private const val MARKERTAG_START = "START_MARKER"
        private const val MARKERTAG_END = "END_MARKER"
    }

}
