// Stand-in for the Mapbox Maps SDK (com.mapbox.maps.MapboxMap): the camera of a map that draws
// nothing. Positions and pixels convert with the Web Mercator projection over the view's size.
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.bindgen.None
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.observable.eventdata.StyleImageUnusedEventData
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.tan

class MapboxMap internal constructor(internal val mapView: MapView) {

    private var style: Style? = null
    val gestureListeners = com.mapbox.maps.plugin.gestures.GestureListeners()
    private var center: Point = Point.fromLngLat(0.0, 0.0)
    private var zoom = 0.0
    private var bearing = 0.0
    private var pitch = 0.0
    private var padding = EdgeInsets(0.0, 0.0, 0.0, 0.0)
    private var cameraBounds = CameraBounds(null, MAX_ZOOM, 0.0, 85.0, 0.0)

    val cameraState: CameraState get() = CameraState(center, padding, zoom, bearing, pitch)

    val bounds: CameraBounds get() = cameraBounds

    private val styleLoadedCallbacks = mutableListOf<(Style) -> Unit>()
    private val styleImageUnusedListeners = mutableListOf<(StyleImageUnusedEventData) -> Unit>()

    fun getStyle(): Style? = style

    /** Hands over the style now if it is loaded, else once it is. */
    fun getStyle(onStyleLoaded: (Style) -> Unit) {
        style?.let(onStyleLoaded) ?: styleLoadedCallbacks.add(onStyleLoaded)
    }

    /**
     * Kept but never called here; the SDK calls these when its renderer finds a style image no
     * longer in use.
     */
    fun addOnStyleImageUnusedListener(listener: (StyleImageUnusedEventData) -> Unit) {
        styleImageUnusedListeners.add(listener)
    }

    fun removeOnStyleImageUnusedListener(listener: (StyleImageUnusedEventData) -> Unit) {
        styleImageUnusedListeners.remove(listener)
    }

    /**
     * The features of the given layers' GeoJSON sources whose point lies within [QUERY_RADIUS_PX] of
     * the queried pixel (features without a point are not hit).
     */
    fun queryRenderedFeatures(geometry: RenderedQueryGeometry, options: RenderedQueryOptions, callback: QueryFeaturesCallback) {
        val currentStyle = style
        val layers = currentStyle?.styleLayers?.map { it.id }?.filter { options.layerIds == null || it in options.layerIds }.orEmpty()
        val hits = layers.flatMap { layerId ->
            val sourceId = currentStyle?.getStyleLayer(layerId)?.sourceId ?: return@flatMap emptyList<QueriedFeature>()
            // Only Point features count, by pixel distance; the SDK hits any rendered geometry,
            // lines and polygons too.
            sourceFeatures(sourceId).filter { feature ->
                val point = feature.geometry() as? Point ?: return@filter false
                val pixel = pixelForCoordinate(point)
                Math.hypot(pixel.x - geometry.screenCoordinate.x, pixel.y - geometry.screenCoordinate.y) <= QUERY_RADIUS_PX &&
                    (options.filter == null || matches(options.filter, feature))
            }.map { QueriedFeature(it, sourceId, null, null) }
        }
        callback.run(ExpectedFactory.createValue(hits))
    }

    /** The features of a GeoJSON source that pass the filter. */
    fun querySourceFeatures(sourceId: String, options: SourceQueryOptions, callback: QueryFeaturesCallback) {
        val hits = sourceFeatures(sourceId).filter { matches(options.filter, it) }.map { QueriedFeature(it, sourceId, null, null) }
        callback.run(ExpectedFactory.createValue(hits))
    }

    private fun sourceFeatures(sourceId: String): List<Feature> {
        val data = (style?.getStyleSource(sourceId) as? GeoJsonSource)?.data ?: return emptyList()
        val json = com.google.gson.JsonParser.parseString(data).asJsonObject
        return when (json.get("type")?.asString) {
            "FeatureCollection" -> FeatureCollection.fromJson(data).features().orEmpty()
            "Feature" -> listOf(Feature.fromJson(data))
            else -> emptyList()
        }
    }

    /** Evaluates the "==" filters this map's callers use, over "id", "get" and literals. */
    private fun matches(filter: Expression, feature: Feature): Boolean {
        // Any filter but a two-argument "==" passes every feature, e.g. a "!=" filter matches all;
        // the SDK evaluates the whole expression.
        if (filter.operator != "==" || filter.arguments.size != 2) return true
        val (left, right) = filter.arguments.map { value(it, feature) }
        return left == right
    }

    private fun value(expression: Expression, feature: Feature): String? = when (expression.operator) {
        null -> expression.toJsonElement().takeIf { it.isJsonPrimitive }?.asString
        "id" -> feature.id()
        "get" -> expression.arguments.firstOrNull()?.let { value(it, feature) }?.let { feature.getStringProperty(it) }
        else -> expression.toJson()
    }

    fun loadStyleUri(styleUri: String, onStyleLoaded: ((Style) -> Unit)? = null) {
        // The style is ready at once, empty, and callbacks run before this returns; the SDK loads
        // styles asynchronously.
        val loaded = Style(styleUri)
        style = loaded
        onStyleLoaded?.invoke(loaded)
        styleLoadedCallbacks.toList().also { styleLoadedCallbacks.clear() }.forEach { it(loaded) }
    }

    fun setCamera(options: CameraOptions) {
        options.center?.let { center = it }
        // Only zoom is held to the bounds here; the SDK also keeps the center inside the set
        // bounds and pitch within its limits.
        options.zoom?.let { zoom = it.coerceIn(cameraBounds.minZoom, cameraBounds.maxZoom) }
        options.bearing?.let { bearing = it }
        options.pitch?.let { pitch = it }
        options.padding?.let { padding = it }
    }

    fun setBounds(options: CameraBoundsOptions): Expected<String, None> {
        val minZoom = options.minZoom ?: cameraBounds.minZoom
        val maxZoom = options.maxZoom ?: cameraBounds.maxZoom
        if (minZoom > maxZoom) return ExpectedFactory.createError("minZoom is above maxZoom")
        cameraBounds = cameraBounds.copy(bounds = options.bounds ?: cameraBounds.bounds, minZoom = minZoom, maxZoom = maxZoom)
        zoom = zoom.coerceIn(minZoom, maxZoom)
        return ExpectedFactory.createNone()
    }

    /** The camera that shows the whole of [bounds] inside the view less [padding]. */
    fun cameraForCoordinateBounds(bounds: CoordinateBounds, padding: EdgeInsets? = null, bearing: Double? = null, pitch: Double? = null): CameraOptions {
        val inset = padding ?: EdgeInsets(0.0, 0.0, 0.0, 0.0)
        val width = max(1.0, mapView.width - inset.left - inset.right)
        val height = max(1.0, mapView.height - inset.top - inset.bottom)
        val dx = (worldX(bounds.northeast.longitude()) - worldX(bounds.southwest.longitude())) * TILE_SIZE
        val dy = (worldY(bounds.southwest.latitude()) - worldY(bounds.northeast.latitude())) * TILE_SIZE
        // Bearing and pitch do not affect the fit; e.g. bounds spanning 360 degrees of longitude
        // give dx 512, so a 512 px wide view gets a width term of log2(1) = 0.
        val fitZoom = min(log2(width / max(dx, 1e-9)), log2(height / max(dy, 1e-9)))
        return CameraOptions.Builder()
            .center(bounds.center())
            .zoom(fitZoom.coerceIn(0.0, MAX_ZOOM))
            .bearing(bearing ?: this.bearing)
            .pitch(pitch ?: this.pitch)
            .build()
    }

    /** The bounds that the given camera shows in the view. */
    fun coordinateBoundsForCamera(camera: CameraOptions): CoordinateBounds {
        val cameraCenter = camera.center ?: center
        val cameraZoom = camera.zoom ?: zoom
        val scale = TILE_SIZE * Math.pow(2.0, cameraZoom)
        val cx = worldX(cameraCenter.longitude()) * scale
        val cy = worldY(cameraCenter.latitude()) * scale
        val halfWidth = mapView.width / 2.0
        val halfHeight = mapView.height / 2.0
        return CoordinateBounds(
            Point.fromLngLat(longitude((cx - halfWidth) / scale), latitude((cy + halfHeight) / scale)),
            Point.fromLngLat(longitude((cx + halfWidth) / scale), latitude((cy - halfHeight) / scale)),
        )
    }

    /**
     * Bearing, pitch and padding are ignored here, unlike in the SDK.
     */
    fun coordinateForPixel(pixel: ScreenCoordinate): Point {
        val scale = TILE_SIZE * Math.pow(2.0, zoom)
        val x = worldX(center.longitude()) * scale + (pixel.x - mapView.width / 2.0)
        val y = worldY(center.latitude()) * scale + (pixel.y - mapView.height / 2.0)
        return Point.fromLngLat(longitude(x / scale), latitude(y / scale))
    }

    fun pixelForCoordinate(coordinate: Point): ScreenCoordinate {
        val scale = TILE_SIZE * Math.pow(2.0, zoom)
        val x = (worldX(coordinate.longitude()) - worldX(center.longitude())) * scale + mapView.width / 2.0
        val y = (worldY(coordinate.latitude()) - worldY(center.latitude())) * scale + mapView.height / 2.0
        return ScreenCoordinate(x, y)
    }

    private companion object {
        const val TILE_SIZE = 512.0
        const val MAX_ZOOM = 22.0
        const val QUERY_RADIUS_PX = 24.0

        fun worldX(longitude: Double) = (longitude + 180.0) / 360.0
        fun worldY(latitude: Double): Double {
            val rad = latitude * PI / 180.0
            return (1.0 - ln(tan(rad) + 1.0 / kotlin.math.cos(rad)) / PI) / 2.0
        }
        fun longitude(worldX: Double) = worldX * 360.0 - 180.0
        fun latitude(worldY: Double) = atan(kotlin.math.sinh(PI * (1.0 - 2.0 * worldY))) * 180.0 / PI
    }
}
