/*
 * Draws location data on a Mapbox map through a fixed stack of style layers fed from GeoJSON
 * sources. The constructor waits for the style and adds each layer once, bottom to top.
 * renderViewModels then turns view models into polygon, marker, wall and extrusion features,
 * registers their icon bitmaps, pushes the JSON into the sources on the main dispatcher and
 * finally redraws the selection. renderSelectedLocation needs the config stored by
 * renderViewModels, so it does nothing before the first render. Image ids added to the style are
 * tracked in a list shared between coroutines and the style's unused-image callback, guarded by
 * one lock.
 */
package com.quadarix.mapbox.internal

import android.content.res.Resources
import android.graphics.Color
import androidx.annotation.ColorInt
import com.google.gson.GsonBuilder
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.SourceQueryOptions
import com.mapbox.maps.Style
import com.mapbox.maps.extension.observable.eventdata.StyleImageUnusedEventData
import com.mapbox.maps.extension.style.expressions.dsl.generated.eq
import com.mapbox.maps.extension.style.expressions.dsl.generated.get
import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addLayerAbove
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.getLayerAs
import com.mapbox.maps.extension.style.layers.properties.generated.CirclePitchAlignment
import com.mapbox.maps.extension.style.layers.properties.generated.CirclePitchScale
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.IconPitchAlignment
import com.mapbox.maps.extension.style.layers.properties.generated.IconRotationAlignment
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.layers.properties.generated.TextJustify
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.quadarix.core.MPMapRendererConfig
import com.quadarix.core.MPMultiPolygonGeometry
import com.quadarix.core.MPPolygonGeometry
import com.quadarix.core.MPViewModel
import com.quadarix.core.QuadaRix
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Internal class responsible for the presentation of QuadaRix data on MapBoxMap.
 *
 *  @param mMap the map to render on
 */
internal class MapRenderer internal constructor(
    private val mMap: MapboxMap,
    private val mProvider: MapProvider,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Kept as objects, not just ids, so the selection code can remove them from the style, re-add
     * the same instances and restyle them. Both are assigned together in addLayers, so when the
     * fill is non-null the line is too.
     */
    private var selectedFillLayer: FillLayer? = null
    private var selectedLineLayer: LineLayer? = null

    /**
     * The marker and polygon collection last sent to MIGeoJsonSource, replaced on each
     * renderViewModels call.
     */
    internal var mCurrentFeatureCollection: FeatureCollection? = null

    /**
     * Ids of images this renderer has added or is adding to the style. It is read and changed only
     * inside synchronized(imageLock), since loading coroutines and the unused-image callback both
     * touch it.
     */
    internal val pendingImageIds = ArrayList<String>()
    internal val imageLock = Any()

    internal val mapboxMap: MapboxMap get() = mMap
    internal val provider: MapProvider get() = mProvider

    init {
        // Layers are added once the style is loaded. The existence checks inside addLayers let it
        // run again without duplicating layers.
        mMap.getStyle { addLayers(it) }
        // Lets the style report images it no longer draws, so they can be dropped and loaded again
        // later if needed.
        mMap.addOnStyleImageUnusedListener { onStyleImageUnused(it) }
    }

    private companion object {

        @Deprecated("")
        const val zoom22Scale = 2.384185791015625e-07

        /**
         * Builds an ARGB int from a color string and an opacity between 0 and 1. For "#FF0000"
         * with alpha 0.5, 0.5 × 255 = 127.5 rounds to 128 (0x80), the color's own alpha is masked
         * off to 0x00FF0000, and the result is 0x80FF0000. A null alpha means fully opaque (255).
         * A null color returns null, so callers leave the layer property unchanged.
         * Color.parseColor throws IllegalArgumentException for strings it cannot read.
         */
        @ColorInt
        fun parseColor(color: String?, alpha: Float?): Int? {
            if (color == null) return null
            val alphaInt = if (alpha != null) (alpha * 255).roundToInt() else 255
            return alphaInt shl 24 or (Color.parseColor(color) and 0x00FFFFFF)
        }
    }

    /**
     * Adds each layer once, stacked bottom to top by anchoring each one above the layer added
     * before it. The order is area fill, area outline, selection fill and outline, 2D models,
     * animated route, extrusions, walls, POI labels, route markers, then the positioning circle
     * and its center icon. Most styling is data-driven, read per feature from properties that
     * renderViewModels and updateSelectionLayers write into the sources.
     */
    private fun addLayers(style: Style) {
        // Placeholder line layer with a random id
        val noImportantLineLayer = LineLayer(MapProvider.uuid.toString(), "notImportant")
        if (!style.styleLayerExists(noImportantLineLayer.layerId))
            style.addLayer(noImportantLineLayer)

        // Fill color and opacity come from each feature's fillColor and fillOpacity properties,
        // set in renderViewModels.
        val areaFillLayer = FillLayer("areaFillLayer", "MIGeoJsonSource").apply {
            fillColor(get { literal("fillColor") })
            fillOpacity(get { literal("fillOpacity") })
        }
        if (!style.styleLayerExists(areaFillLayer.layerId))
                style.addLayer(areaFillLayer)

        val areaLineLayer = LineLayer("areaLineLayer", "MIGeoJsonSource").apply {
            lineColor(get { literal("strokeColor") })
            lineWidth(get { literal("strokeWidth") })
            lineOpacity(get { literal("strokeOpacity") })
            // sortKey orders overlapping outlines; the same property orders the model and POI
            // symbols.
            lineSortKey(get { literal("sortKey") })
            lineJoin(LineJoin.ROUND)
        }
        if (!style.styleLayerExists(areaLineLayer.layerId))
            style.addLayerAbove(areaLineLayer, "areaFillLayer")

        // Created without paint properties; updateSelectionLayers sets color and width from the
        // selection display rule.
        selectedFillLayer = FillLayer("selectedFillLayer", "selectionGeoJsonSource")
        if (!style.styleLayerExists(selectedFillLayer!!.layerId))
            style.addLayerAbove(selectedFillLayer!!, "areaLineLayer")

        selectedLineLayer = LineLayer("selectedLineLayer", "selectionGeoJsonSource")
        if (!style.styleLayerExists(selectedLineLayer!!.layerId))
            style.addLayerAbove(selectedLineLayer!!, "selectedFillLayer")

        val model2DLayer = SymbolLayer("model2DLayer", "MIGeoJsonSource").apply {
            iconImage(Expression.image { get { literal("model2DImageId") } })
            iconOptional(false)
            iconIgnorePlacement(true)
            symbolSortKey(get { literal("sortKey") })
            iconAllowOverlap(true)
            iconRotate(get { literal("model2DBearing") })
            iconRotationAlignment(IconRotationAlignment.MAP)
            // Exponential base-2 interpolation runs from 0 at zoom 0 to model2DScale at zoom 22,
            // so the icon roughly doubles per zoom level, as the map scale does. At zoom 21 it is
            // about half of model2DScale, and at zoom 20 about a quarter.
            iconSize(interpolate {
                exponential { literal(2.0) }
                zoom()
                stop {
                    literal(0.0)
                    literal(0.0)
                }
                stop {
                    literal(22.0)
                    get { literal("model2DScale") }
                }
            })
            iconOpacity(1.0)
            iconPitchAlignment(IconPitchAlignment.MAP)
        }

        if (!style.styleLayerExists(model2DLayer.layerId))
            style.addLayerAbove(model2DLayer, "selectedLineLayer")

        val animatedRouteLayer = LineLayer("animatedRouteLayer", "ROUTE_ANIMATED_POLYLINE_GEOJSON_SOURCE").apply {
            lineWidth(5.0)
            lineJoin(LineJoin.ROUND)
            lineCap(LineCap.ROUND)
        }

        if (!style.styleLayerExists(animatedRouteLayer.layerId)) {
            style.addLayerAbove(animatedRouteLayer, "model2DLayer")
        }

        val extrusionLayer = FillExtrusionLayer("extrusionLayer", "extrusionSource").apply {
            // The filter draws only features whose type property is "extrusion", matching what
            // renderViewModels writes into extrusionSource.
            filter(Expression.eq(get("type"), literal("extrusion")))
            fillExtrusionColor(get { literal("color") })
            fillExtrusionHeight(get { literal("height") })
        }

        if (!style.styleLayerExists(extrusionLayer.layerId)) {
            style.addLayerAbove(extrusionLayer, "animatedRouteLayer")
        }

        val wallLayer = FillExtrusionLayer("wallLayer", "wallSource").apply {
            // Only features tagged "wall" are drawn, matching the type renderViewModels sets on
            // wallSource features.
            filter(Expression.eq(get("type"), literal("wall")))
            fillExtrusionColor(get { literal("color") })
            fillExtrusionHeight(get { literal("height") })
        }

        if (!style.styleLayerExists(wallLayer.layerId)) {
            style.addLayerAbove(wallLayer, "extrusionLayer")
        }

        val textLayer = SymbolLayer("poiLayer", "MIGeoJsonSource").apply {
            iconImage(Expression.image { get { literal("iconId") } })
            iconOpacity(get { literal("iconOpacity") })
            textField(get { literal("label") })
            textSize(10.0)
            symbolSortKey(get { literal("sortKey") })
            textMaxWidth(99999999.0) // Disables text wrapping
            textAnchor(get { literal("labelAnchor") })
            textJustify(TextJustify.LEFT)
            // A centered label sits on the point; for any other labelAnchor value it is shifted
            // one em to the right.
            textOffset(
                Expression.match(
                    get("labelAnchor"),
                    literal("center"),
                    literal(listOf(0.0, 0.0)),
                    literal(listOf(1.0, 0.0))
                )
            )
        }

        if (!style.styleLayerExists(textLayer.layerId))
            style.addLayerAbove(textLayer, "wallLayer")

        val markerLayer = SymbolLayer("routeMarkerLayer", "MIRouteMarkerSource").apply {
            iconImage(Expression.image { get { literal("iconId") } })
            iconOptional(false)
            iconAnchor(IconAnchor.LEFT)
            iconAllowOverlap(true)
        }

        if (!style.styleLayerExists(markerLayer.layerId))
            style.addLayerAbove(markerLayer, "poiLayer")

        val positionCircleLayer = CircleLayer("PositioningCircleLayer", "CIRCLE_FILL_SOURCE_ID").apply {
            // Uses the same base-2 curve as the model icon: the radius grows from 0 at zoom 0 to
            // the feature's radius property at zoom 22, roughly doubling per zoom level so the
            // circle keeps its size on the ground.
            circleRadius(interpolate {
                exponential { literal(2.0) }
                zoom()
                stop {
                    literal(0.0)
                    literal(0.0)
                }
                stop {
                    literal(22.0)
                    get { literal("radius") }
                }
            })
            circlePitchAlignment(CirclePitchAlignment.MAP)
            circlePitchScale(CirclePitchScale.MAP)
        }

        if (!style.styleLayerExists(positionCircleLayer.layerId))
            style.addLayerAbove(positionCircleLayer, "routeMarkerLayer")

        val positionPoiLayesr = SymbolLayer("PositioningPoiLayer", "CIRCLE_CENTER_SOURCE_ID").apply {
            iconRotationAlignment(IconRotationAlignment.MAP)
            // The image id is a constant here, not read from feature properties.
            iconImage("CIRCLE_CENTER_ICON_ID")
        }

        if (!style.styleLayerExists(positionPoiLayesr.layerId))
            style.addLayerAbove(positionPoiLayesr, "PositioningCircleLayer")
    }

    /**
     * Removes both selection layers from the style while keeping the objects, so
     * updateSelectionLayers can re-add them. Checking only the fill is enough because both fields
     * are set together.
     */
    private fun removeSelectionLayers(style: Style) {
        if (selectedFillLayer != null) {
            style.removeStyleLayer(selectedFillLayer!!.layerId)
            style.removeStyleLayer(selectedLineLayer!!.layerId)
        }
    }

    /**
     * Does the same removal as removeSelectionLayers, used when the selected id has no polygon to
     * show.
     */
    private fun clearSelectionLayers(style: Style) {
        if (selectedFillLayer != null) {
            style.removeStyleLayer(selectedFillLayer!!.layerId)
            style.removeStyleLayer(selectedLineLayer!!.layerId)
        }
    }

    /**
     * Set by renderViewModels; until then renderSelectedLocation returns at once.
     */
    private var config: MPMapRendererConfig? = null

    /**
     * Shows or hides the outline of the selected location, then asks for its info window. The
     * polygon is turned into GeoJSON on the default dispatcher and applied in a style callback. A
     * missing location or a non-polygon geometry, a multipolygon included, removes the selection
     * layers instead.
     */
    internal suspend fun renderSelectedLocation(shouldSelectedLocationBeRendered: Boolean) {
        val config = this.config ?: return
        if (!shouldSelectedLocationBeRendered) {
            mMap.getStyle {
                removeSelectionLayers(it)
            }
            // Returning here skips the feature query below, so hiding the selection opens no info
            // window.
            return
        } else {
            val selectedLocation = mProvider.selectedLocation
            val locationById = QuadaRix.getLocationById(selectedLocation?.first)
            if (locationById == null || locationById.geometry !is MPPolygonGeometry) {
                mMap.getStyle {
                    clearSelectionLayers(it)
                }
            } else {
                val locationPolygon = locationById.geometry as MPPolygonGeometry
                // The Ref carries the GeoJSON string out of the withContext block into the style
                // callback.
                val feature = Ref.ObjectRef<String>()
                withContext(defaultDispatcher) {
                    feature.element = locationPolygon.toGeoJSONFeature()
                }
                mMap.getStyle {
                    updateSelectionLayers(config, feature, it)
                }
            }
        }

        // Runs whenever a selection is requested, even when the polygon was cleared above. It
        // looks in poiLayer's features of MIGeoJsonSource for the one whose id equals the selected
        // id.
        mMap.querySourceFeatures(
            "MIGeoJsonSource",
            SourceQueryOptions(listOf("poiLayer"), eq {
                id()
                literal(mProvider.selectedLocation?.first ?: "")
            })
        ) { showFeatureInfoWindow(it) }
    }

    /**
     * Rebuilds all location sources from the given view models and stores config for later
     * selection redraws. Features are built on the calling dispatcher; style changes run on
     * mainDispatcher. Wall and extrusion sources are set first, then images are registered, then
     * MIGeoJsonSource gets the new polygons and markers, so icons added in that step are in the
     * style before the features that reference them.
     */
    suspend fun renderViewModels(locationViewModels: List<MPViewModel>, config: MPMapRendererConfig) {
        this.config = config
        val features = mutableListOf<Feature>()
        val gson = GsonBuilder().create()

        // We add the polygon and marker feature from the view models
        for (locationViewModel in locationViewModels) {
            // A view model can contribute two features: its polygon here and its marker or model
            // below.
            if (locationViewModel.propertyData.isPolygonVisible
                && (locationViewModel.geometry is MPPolygonGeometry || locationViewModel.geometry is MPMultiPolygonGeometry)
            ) {
                val mpPolygonFeature = locationViewModel.geometry
                val mapBoxFeature: Feature = Feature.fromJson(mpPolygonFeature.toGeoJSONFeature())

                mapBoxFeature.apply {
                    addStringProperty("fillColor", locationViewModel.propertyData.fillColor)
                    addNumberProperty("fillOpacity", locationViewModel.propertyData.fillOpacity)
                    addStringProperty("strokeColor", locationViewModel.propertyData.strokeColor)
                    addNumberProperty("strokeOpacity", locationViewModel.propertyData.strokeOpacity)
                    // Convert to density-independent pixels
                    addNumberProperty("strokeWidth", locationViewModel.propertyData.strokeWidth / Resources.getSystem().displayMetrics.density)
                    addNumberProperty("sortKey", locationViewModel.propertyData.sortKey)
                }

                features.add(mapBoxFeature)
            }

            // Add the viewModel if it has either a marker, a model2d or 3d model.
            if (locationViewModel.propertyData.hasMarker() || locationViewModel.propertyData.has3DModel() || locationViewModel.propertyData.has2DModel()) {
                // The whole view model is serialized by Gson and parsed as a GeoJSON Feature. The
                // properties that poiLayer and model2DLayer read, such as iconId, label and
                // model2DScale, come from that serialized form.
                features.add(Feature.fromJson(gson.toJson(locationViewModel)))
            }
        }

        //We add the wallGeometries to the wall source.
        val walls = mutableListOf<Feature>()
        // Polygon and multipolygon walls are handled alike, while other geometry types and null
        // are skipped. The type property must be "wall" for wallLayer's filter to draw them.
        for (locationViewModel in locationViewModels) {
            val wallGeometry = locationViewModel.propertyData.wallGeometry
            if (wallGeometry != null && wallGeometry is MPPolygonGeometry) {
                val feature = Feature.fromJson(wallGeometry.toGeoJSONFeature())
                feature.addNumberProperty("height", locationViewModel.propertyData.wallHeight)
                feature.addStringProperty("color", locationViewModel.propertyData.wallColor)
                feature.addStringProperty("type", "wall")
                walls.add(feature)
            } else if (wallGeometry != null && wallGeometry is MPMultiPolygonGeometry) {
                val feature = Feature.fromJson(wallGeometry.toGeoJSONFeature())
                feature.addNumberProperty("height", locationViewModel.propertyData.wallHeight)
                feature.addStringProperty("color", locationViewModel.propertyData.wallColor)
                feature.addStringProperty("type", "wall")
                walls.add(feature)
            }
        }

        // An empty list still yields a valid empty collection, which clears the source.
        val wallCollectionString = FeatureCollection.fromFeatures(walls).toJson()

        // We add the ExtrusionGeometries to the extrusion source.
        val extrusions = mutableListOf<Feature>()
        // Mirrors the wall loop, tagging features "extrusion" for extrusionLayer's filter.
        for (locationViewModel in locationViewModels) {
            val extrusionGeometry = locationViewModel.propertyData.extrusionGeometry
            if (extrusionGeometry != null && extrusionGeometry is MPPolygonGeometry) {
                val feature = Feature.fromJson(extrusionGeometry.toGeoJSONFeature())
                feature.addNumberProperty("height", locationViewModel.propertyData.extrusionHeight)
                feature.addStringProperty("color", locationViewModel.propertyData.extrusionColor)
                feature.addStringProperty("type", "extrusion")
                extrusions.add(feature)
            } else if (extrusionGeometry != null && extrusionGeometry is MPMultiPolygonGeometry) {
                val feature = Feature.fromJson(extrusionGeometry.toGeoJSONFeature())
                feature.addNumberProperty("height", locationViewModel.propertyData.extrusionHeight)
                feature.addStringProperty("color", locationViewModel.propertyData.extrusionColor)
                feature.addStringProperty("type", "extrusion")
                extrusions.add(feature)
            }
        }
        val extrusionCollectionString = FeatureCollection.fromFeatures(extrusions).toJson()

        withContext(mainDispatcher) {
            mMap.getStyle { updateGeoJsonSources(wallCollectionString, extrusionCollectionString, config, it) }
        }

        // Runs before MIGeoJsonSource is updated, so newly loaded icons are already in the style.
        loadViewModelImages(locationViewModels)

        // True only when a view model carries the selected id. If the selected location is not in
        // this batch, its selection is removed.
        var selectedLocationVisible = false
        for (locationViewModel in locationViewModels) {
            if (locationViewModel.id == mProvider.selectedLocation?.first) {
                selectedLocationVisible = true
                break
            }
        }
        mCurrentFeatureCollection = FeatureCollection.fromFeatures(features)

        val featureCollectionJson = mCurrentFeatureCollection!!.toJson()
        withContext(mainDispatcher) {
            // Updates the source in place when it exists, otherwise creates it with the data.
            mMap.getStyle { style ->
                style.getSourceAs<GeoJsonSource>("MIGeoJsonSource")?.data(featureCollectionJson)
                    ?: style.addSource(geoJsonSource("MIGeoJsonSource") {
                        data(featureCollectionJson)
                    })
            }
            // Called inside the main-dispatcher block so its style callbacks run on the main
            // thread. Its own GeoJSON conversion switches to defaultDispatcher and back.
            renderSelectedLocation(selectedLocationVisible)
        }
    }

    /**
     * Writes the wall and extrusion JSON into their sources, creating each source on first use. It
     * then applies the opacities from config to the two layers if they are in the style.
     */
    private fun updateGeoJsonSources(
        wallCollectionJsonData: String,
        extrusionCollectionJsonData: String,
        config: MPMapRendererConfig,
        style: Style
    ){
        style.getSourceAs<GeoJsonSource>("wallSource")?.let {
            it.data(wallCollectionJsonData)
        } ?: style.addSource(geoJsonSource("wallSource") {
            data(wallCollectionJsonData)
        })
        style.getSourceAs<GeoJsonSource>("extrusionSource")?.let {
            it.data(extrusionCollectionJsonData)
        } ?: style.addSource(geoJsonSource("extrusionSource") {
            data(extrusionCollectionJsonData)
        })

        style.getLayerAs<FillExtrusionLayer>("wallLayer")?.let {
                it.fillExtrusionOpacity(config.wallOpacity.toDouble())
            }
        style.getLayerAs<FillExtrusionLayer>("extrusionLayer")?.let {
            it.fillExtrusionOpacity(config.extrusionOpacity.toDouble())
        }
    }

    /**
     * Re-adds the selection layers if they were removed and restyles them from the selection
     * display rule. It then puts the selected polygon's GeoJSON into selectionGeoJsonSource,
     * creating the source on first use. Rule values that are null leave the matching layer
     * property as it was.
     */
    private fun updateSelectionLayers(
        config: MPMapRendererConfig,
        feature: Ref.ObjectRef<String>,
        style: Style
    ) {

        // Check and recreate layers if needed
        if (selectedLineLayer != null && style.getLayer(selectedLineLayer!!.layerId) == null) {
            // Layers are recreated only when both selection layers are missing. The fill goes
            // directly above areaLineLayer and the line directly above the fill.
            if (selectedFillLayer != null && style.getLayer(selectedFillLayer!!.layerId) == null) {
                style.addLayerAbove(selectedFillLayer!!, "areaLineLayer")
                style.addLayerAbove(selectedLineLayer!!, "selectedFillLayer")
            }
        }

        // Setting properties on the stored layer objects changes the layers already in the style.
        parseColor(
            config.selectionDisplayRule.polygonFillColor,
            config.selectionDisplayRule.polygonFillOpacity,
        )?.let { selectedFillLayer?.fillColor(it) }

        parseColor(
            config.selectionDisplayRule.polygonStrokeColor,
            config.selectionDisplayRule.polygonStrokeOpacity
        )?.let { selectedLineLayer?.lineColor(it) }

        config.selectionDisplayRule.polygonStrokeWidth?.toDouble()
            ?.let { selectedLineLayer?.lineWidth(it) }

        style.getSourceAs<GeoJsonSource>("selectionGeoJsonSource")?.let {
            it.data(feature.element)
        } ?: style.addSource(geoJsonSource("selectionGeoJsonSource").data(feature.element))
    }

    /**
     * Takes the first feature from the poiLayer query and asks the provider to show an info window
     * with its id, its iconId property and its geometry. A null result or an empty list does
     * nothing.
     */
    private fun showFeatureInfoWindow(expected: Expected<*, *>) {
        val features = expected.value as List<QueriedFeature>?
        features?.firstOrNull()?.let {

            val locationIconId = it.feature.getStringProperty("iconId")!!
            it.feature.geometry()?.let { geo ->
                mProvider.showInfoWindow(it.feature.id()!!, locationIconId, geo)
            }
        }
    }

    /**
     * Keeps style images in step with the view models. It snapshots the tracked ids and removes
     * from the style each tracked id no longer needed: tracked {a, b} with needed {b, c} removes
     * a. It then adds missing icon and 2D model bitmaps. Each id is claimed in the tracked list
     * under the lock before its bitmap is fetched, so concurrent calls add an image once. The id
     * stays claimed even when no bitmap is returned.
     */
    private suspend fun loadViewModelImages(viewModels: List<MPViewModel>?) {
        // Compute the new set of required image IDs
        val newImageIds = HashSet<String>()
        // Use a snapshot of the pending image IDs so that any changes in cache are compared against the current requirements.
        val existingImageIds = synchronized(imageLock) { HashSet(pendingImageIds) }

        viewModels?.forEach { viewModel ->
            newImageIds.add(viewModel.iconId)
            if (viewModel.propertyData.model2DImageId != "") {
                newImageIds.add(viewModel.propertyData.model2DImageId)
            }
        }

        // Removes the image from the style on mainDispatcher and updates the tracked list under
        // the lock, one id at a time.
        for (id in existingImageIds - newImageIds) {
            withContext(mainDispatcher) { mMap.getStyle()?.removeStyleImage(id) }
            synchronized(imageLock) { pendingImageIds.remove(id) }
        }

        // If no view models are provided, simply return.
        if (viewModels == null)
            // With a null list the needed set is empty, so every tracked id was removed above and
            // nothing is added.
            return

        for (viewModel in viewModels) {
            viewModel.iconId?.let { id ->
                val isNewImage =
                    synchronized(imageLock) {
                        // Checks and adds in one synchronized block so two coroutines cannot both
                        // treat the same id as new.
                        if (!pendingImageIds.contains(id)) {
                            pendingImageIds.add(id)
                            true
                        } else false
                    }
                if (isNewImage) {
                    // Retrieve the image from the view model
                    val bitmap = viewModel.getImage()
                    if (bitmap != null) {
                        withContext(mainDispatcher) { mMap.getStyle()?.addImage(id, bitmap) }
                    }
                }
            }
            // Load 2D model image if available.
            viewModel.propertyData.model2DImageId?.let { id2d ->
                val isNewModelImage = synchronized(imageLock) {
                    if (!pendingImageIds.contains(id2d)) {
                        pendingImageIds.add(id2d)
                        true
                    } else false
                }
                if (isNewModelImage) {
                    // The bitmap is fetched on the current dispatcher; only the style call moves
                    // to main.
                    val model2DBitmap = viewModel.getModel2DImage()
                    withContext(mainDispatcher) {
                        val model2DImageId = viewModel.propertyData.model2DImageId
                        if (model2DImageId != null && model2DBitmap != null) {
                            mMap.getStyle()?.addImage(model2DImageId, model2DBitmap)
                        }
                    }
                }
            }
        }
    }
    /**
     * Drops the id from tracking so a later render can add the image again, and removes the image
     * from the style right away on the calling thread. The list update runs in a new coroutine on
     * ioDispatcher, so it can finish after this method returns.
     */
    private fun onStyleImageUnused(data: StyleImageUnusedEventData) {
        // Remove the image from the internal list of image IDs.
        CoroutineScope(ioDispatcher).launch {
            synchronized(imageLock) { pendingImageIds.remove(data.id) }
        }
        mMap.getStyle()?.removeStyleImage(data.id)
    }
}
