/*
 * Adapts a Mapbox MapView and MapboxMap to the MPIMapProvider interface: it loads the style,
 * routes map and camera events to the SDK's listeners, and keeps the selection and route-marker
 * state that the renderers read. Construction starts an asynchronous main-dispatcher job that
 * loads the style, hooks the view lifecycle and creates the MapRenderer, so mapRenderer stays null
 * until that job runs, and calls made before then are dropped through `?.`. selectLocation,
 * deselectLocation and showInfoWindow share selectedLocation and infoWindow. A map click runs two
 * rendered-feature queries and dispatches the hit, in priority order, to the route renderer, the
 * marker listener, the ground-overlay listener or the plain map-click listener. Most setters post
 * their work to a fresh CoroutineScope, so their effects appear after the call returns.
 */
package com.quadarix.mapbox.internal

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.os.Looper
import android.view.View
import com.google.gson.GsonBuilder
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxLifecycleObserver
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.mapbox.maps.plugin.animation.CameraAnimationsLifecycleListener
import com.mapbox.maps.plugin.animation.CameraAnimatorType
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.lifecycle.MapboxLifecyclePlugin
import com.mapbox.maps.plugin.lifecycle.lifecycle
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import com.mapbox.maps.viewannotation.ViewAnnotationManager
import com.mapbox.maps.viewannotation.viewAnnotationOptions
import com.quadarix.core.MPDirectionsServiceExternalInterface
import com.quadarix.core.MPDistanceMatrixServiceInterface
import com.quadarix.core.MPIPositionPresenter
import com.quadarix.core.MPIRouteRenderer
import com.quadarix.core.MPLocationViewModel
import com.quadarix.core.MPMapRendererConfig
import com.quadarix.core.MPViewModel
import com.quadarix.core.QuadaRix
import com.quadarix.core.errors.MIError
import com.quadarix.core.models.IInfoWindowAdapter
import com.quadarix.core.models.IOnMapClickListener
import com.quadarix.core.models.MPCameraEvent
import com.quadarix.core.models.MPCameraEventListener
import com.quadarix.core.models.MPICameraOperator
import com.quadarix.core.models.MPIMapProvider
import com.quadarix.core.models.MPITileOverlay
import com.quadarix.core.models.MPMapStyleOptions
import com.quadarix.core.models.MPOnGroundoverlayClickListener
import com.quadarix.core.models.MPOnInfoWindowClickListener
import com.quadarix.core.models.MPOnMarkerClickListener
import com.quadarix.core.models.MPTileOverlayOptions
import com.quadarix.mapbox.MPPointAnnotation
import com.quadarix.mapbox.converters.toMPLatLng
import com.quadarix.mapbox.services.directions.DirectionsService
import com.quadarix.mapbox.services.distancematrix.DistanceMatrixService
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Provides a wrapper around the Mapbox Maps SDK that follows the [MPIMapProvider] API.
 *
 * @property mainDispatcher where to execute main (UI) thread actions
 * @property defaultDispatcher where to execute default actions. Defaults to [Dispatchers.Default].
 * @property ioDispatcher where to execute I/O thread actions. Defaults to [Dispatchers.IO].
 */
@SuppressLint("SetTextI18n", "InflateParams")
@Suppress("TooManyFunctions")
class MapProvider(
    mMap: MapboxMap?,
    mMapView: MapView,
    context: Context,
    mApiKeyPublic: String,
    useQuadaRixStyle: Boolean = true,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : MPIMapProvider {

    /**
     * Every constructor run overwrites uuid, so it holds the UUID of the most recently created
     * provider, and clear compares against it. Reading it before any provider exists throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    companion object {
        lateinit var uuid: UUID
    }

    /**
     * Set to null by the lifecycle observer when the view is destroyed, after which every `map?.`
     * call in this class does nothing.
     */
    var map: MapboxMap? = mMap
        private set
    private var infoWindowClickListener: MPOnInfoWindowClickListener? = null
    /**
     * Shares the click listener's type and is invoked only from deselectLocation, when a shown
     * info window is removed.
     */
    private var infoWindowCloseListener: MPOnInfoWindowClickListener? = null
    /**
     * Null until the init coroutine creates it and null again after onDestroy, so
     * renderSelectedLocation and renderViewModels are silently skipped in those windows.
     */
    internal var mapRenderer: MapRenderer? = null

    internal var markerClickListener: MPOnMarkerClickListener? = null
    internal var groundoverlayClickListener: MPOnGroundoverlayClickListener? = null
    private var infoWindow: View? = null
    /**
     * First is the selected location id, second is whether an info window was requested for it;
     * null means nothing is selected.
     */
    internal var selectedLocation: Pair<String, Boolean>? = null
    private var infoWindowAdapter: IInfoWindowAdapter? = null

    /**
     * IDs of the current route start and end view models, compared against clicked feature ids to
     * tell route-marker clicks from location clicks.
     */
    internal var startMarkerId: String? = null
    internal var endMarkerId: String? = null
    internal var routeRenderer: RouteRenderer? = null

    internal val mapView: MapView = mMapView

    private val apiKeyPublic: String = mApiKeyPublic

    /**
     * The camera operator needs a non-null map, so construction throws NullPointerException when
     * mMap is null.
     */
    private val cameraOperator: MPICameraOperator = CameraOperator(mMap!!, mapView, this)
    private val positionPresenter: MPIPositionPresenter = PositionPresenter(this)

    /**
     * Captured once from the view and used both to add the info window annotation and to check or
     * remove it later.
     */
    private var viewAnnotationManager: ViewAnnotationManager = mapView.viewAnnotationManager

    /**
     * Kept in Mapbox EdgeInsets order (top, left, bottom, right), not in the start/top/end/bottom
     * order that setPadding receives.
     */
    internal var padding: EdgeInsets = EdgeInsets(0.0, 0.0, 0.0, 0.0)

    // UUID is used to determine if multiple providers are loaded and which one removes all layers/sources
    private val instanceUuid: UUID = UUID.randomUUID()

    init {
        // The newest instance takes over responsibility for wiping all layers and sources in
        // clear.
        uuid = instanceUuid
        // Launched rather than run inline, so the style load and renderer creation finish some
        // time after the constructor returns.
        CoroutineScope(mainDispatcher).launch {
            if (useQuadaRixStyle) {
                // When useQuadaRixStyle is false, the map keeps whatever style it already had.
                map?.loadStyleUri("asset://mapsindoorsstyle.json")
            }
            val lifecycle: MapboxLifecyclePlugin = mapView.lifecycle
            lifecycle.registerLifecycleObserver(mapView, object : MapboxLifecycleObserver {
                override fun onDestroy() {
                    // Clearing both references turns later calls into no-ops instead of touching a
                    // destroyed map.
                    this@MapProvider.map = null
                    mapRenderer = null
                }

                override fun onLowMemory() {}
                override fun onStart() {}
                override fun onStop() {}
            })
            mapView.scalebar.let {
                it.enabled = false
            }
            // The renderer gets the same three dispatchers, so tests that inject dispatchers
            // control both objects.
            mapRenderer = MapRenderer(
                this@MapProvider.map!!,
                this@MapProvider,
                mainDispatcher,
                defaultDispatcher,
                ioDispatcher,
            )
        }
        // When the SDK is already ready, the zoom cap is applied at once on the constructing
        // thread; otherwise it is deferred to the ready callback.
        if (QuadaRix.isReady()) {
            // Comparing with false means a null solution applies no cap: null == false is false,
            // so zoom stays uncapped unless the solution explicitly reports zoom 22 as disabled.
            if (QuadaRix.getSolution()?.isZoom22Enabled() == false) {
                map?.let {
                    // Capping max zoom at 21 keeps the camera below level 22 when the solution
                    // does not allow it.
                    val cameraBoundsOptions: CameraBoundsOptions = CameraBoundsOptions.Builder()
                        .maxZoom(21.0)
                        .build()
                    it.setBounds(cameraBoundsOptions)
                }
            }
        } else {
            // If QuadaRix reports an error, no bounds are applied. Otherwise the cap is set on
            // the main dispatcher.
            QuadaRix.addOnQuadaRixReadyListener { error: MIError? ->
                error ?: run {
                    // The same check is repeated after readiness, because the solution may not be
                    // available at construction time.
                    if (QuadaRix.getSolution()?.isZoom22Enabled() == false) {
                        CoroutineScope(mainDispatcher).launch {
                            map?.let {
                                val cameraBoundsOptions: CameraBoundsOptions =
                                    CameraBoundsOptions.Builder()
                                        .maxZoom(21.0)
                                        .build()
                                it.setBounds(cameraBoundsOptions)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Add start/end route markers at their respective location. Updates markers if the method is
     * called successively. Provide `null` in place of start or end marker, if you wish them
     * to be hidden/removed.
     * @param startMarker MPViewModel of the start marker
     * @param endMarker MPViewModel of the end marker
     */
    fun addRouteMarkers(startMarker: MPViewModel?, endMarker: MPViewModel?) {
        // Each view model is serialized with Gson and reparsed as a GeoJSON Feature, so its JSON
        // form must be a valid Feature. The end marker is added before the start marker.
        val newFeatures = ArrayList<Feature>()
        val gson = GsonBuilder().create()

        if (endMarker != null) {
            endMarkerId = endMarker.id
            newFeatures.add(Feature.fromJson(gson.toJson(endMarker)))
        } else {
            endMarkerId = null
        }
        if (startMarker != null) {
            startMarkerId = startMarker.id
            newFeatures.add(Feature.fromJson(gson.toJson(startMarker)))
        } else {
            startMarkerId = null
        }

        // Runs only once the style is loaded, so state set above (marker ids) is updated before
        // the images and source change.
        map?.getStyle {
            // Both images are removed first, so a null marker leaves no stale image and a non-null
            // one replaces its earlier image.
            if (it.hasStyleImage("START_MARKER")) {
                it.removeStyleImage("START_MARKER")
            }
            if (it.hasStyleImage("END_MARKER")) {
                it.removeStyleImage("END_MARKER")
            }
            if (endMarker != null) {
                it.addImage(
                    "END_MARKER",
                    endMarker.image,
                )
            }
            if (startMarker != null) {
                it.addImage(
                    "START_MARKER",
                    startMarker.image,
                )
            }
            // The source is created on the first call and only its data is replaced afterwards.
            // Passing two nulls writes an empty collection, which clears both markers.
            if (it.getSourceAs<com.mapbox.maps.extension.style.sources.generated.GeoJsonSource>(
                    "MIRouteMarkerSource",
                ) == null
            ) {
                it.addSource(
                    geoJsonSource("MIRouteMarkerSource")
                        .data(FeatureCollection.fromFeatures(newFeatures).toJson()),
                )
            } else {
                it.getSourceAs<com.mapbox.maps.extension.style.sources.generated.GeoJsonSource>(
                    "MIRouteMarkerSource",
                )
                    ?.data(FeatureCollection.fromFeatures(newFeatures).toJson())
            }
        }
    }

    // MPIMapProvider

    override fun addTileOverlay(tileOverlayOptions: MPTileOverlayOptions): MPITileOverlay {
        // TileOverlay construction must happen on the main thread, so a call from another thread
        // uses runBlocking and waits for the main dispatcher to build it.
        var tileOverlay: MPITileOverlay? = null
        // Must be created on the main thread
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            tileOverlay = TileOverlay(this, tileOverlayOptions)
        } else {
            runBlocking(mainDispatcher) {
                tileOverlay = TileOverlay(this@MapProvider, tileOverlayOptions)
            }
        }
        // Both branches assign tileOverlay before this point, so the non-null assertion holds once
        // runBlocking returns.
        return tileOverlay!!
    }

    override fun clear() {
        CoroutineScope(mainDispatcher).launch {
            map?.let { mapboxMap ->
                mapboxMap.getStyle()?.let { style ->
                    if (uuid.toString() != instanceUuid.toString()) {
                        if (style.styleLayerExists(instanceUuid.toString())) {
                            style.removeStyleLayer(instanceUuid.toString())
                        }
                        return@launch
                    }
                    // Remove all layers, if self instances are the ones handling clear
                    style.styleLayers.forEach {
                        style.removeStyleLayer(it.id)
                    }
                    style.styleSources.forEach {
                        style.removeStyleSource(it.id)
                    }
                }
            }
        }
    }

    override fun deselectLocation() {
        // The annotation is removed and the close listener notified only when an id is selected
        // and an info window exists; the selection state is cleared in every case.
        if (selectedLocation?.first != null) {
            infoWindow?.let {
                viewAnnotationManager.removeViewAnnotation(it)
                infoWindowCloseListener?.onInfoWindowClick {
                    selectedLocation?.first
                }
            }
        }
        selectedLocation = null
        infoWindow = null
    }

    @SuppressLint("Lifecycle")
    @Throws(InterruptedException::class)
    override fun destroyMap(mapView: View?) {
        // Only a Mapbox MapView is destroyed; any other view, or null, is ignored.
        if (mapView is MapView) {
            mapView.onDestroy()
        }
    }

    override fun getCameraOperator(): MPICameraOperator = cameraOperator

    /**
     * Each call returns a new service built with the public API key, so no state is shared between
     * callers.
     */
    override fun getDirectionsService(): MPDirectionsServiceExternalInterface {
        return DirectionsService(apiKeyPublic)
    }

    override fun getDistanceMatrixService(): MPDistanceMatrixServiceInterface {
        return DistanceMatrixService(apiKeyPublic)
    }

    override fun getPositionPresenter(): MPIPositionPresenter {
        return positionPresenter
    }

    override fun getRouteRenderer(): MPIRouteRenderer {
        // A new RouteRenderer replaces the field on every call, so start and end marker clicks
        // reach only the most recently returned renderer.
        routeRenderer = RouteRenderer(this, this)
        return routeRenderer!!
    }

    override fun selectLocation(
        locationId: String?,
        showInfoWindow: Boolean,
        locationViewModel: MPLocationViewModel?,
    ) {
        CoroutineScope(mainDispatcher).launch {
            // Reselecting the current id is a no-op, and a null id does nothing rather than
            // deselecting; deselectLocation must be called for that. For example, selecting "a"
            // twice renders only once.
            if (selectedLocation?.first == locationId || locationId == null) return@launch
            deselectLocation()
            selectedLocation = Pair(locationId, showInfoWindow)
            // The previous selection is cleared first and the new pair stored before rendering, so
            // the renderer sees only the new selection.
            mapRenderer?.renderSelectedLocation(true)
        }
    }

    override fun setInfoWindowAdapter(infoWindowAdapter: IInfoWindowAdapter?) {
        this.infoWindowAdapter = infoWindowAdapter
    }

    override fun setMapStyle(mapStyleOptions: MPMapStyleOptions?): Boolean {
        // The options are ignored and success is always reported.
        return true
    }

    override fun setOnCameraEventListener(cameraEventListener: MPCameraEventListener?) {
        CoroutineScope(mainDispatcher).launch {
            // Every call adds new move and animation listeners without removing earlier ones, so
            // repeated calls stack them; a null listener adds nothing and removes nothing.
            cameraEventListener?.let { listener ->
                map?.let {
                    it.addOnMoveListener(
                        object : OnMoveListener {
                            override fun onMove(detector: MoveGestureDetector): Boolean {
                                listener.onCameraEvent(MPCameraEvent.ON_MOVE)
                                // Returning false leaves the gesture unconsumed, so the map still
                                // pans while the listener is notified.
                                return false
                            }

                            override fun onMoveBegin(detector: MoveGestureDetector) {
                                listener.onCameraEvent(MPCameraEvent.MOVE_STARTED_GESTURE)
                            }

                            override fun onMoveEnd(detector: MoveGestureDetector) {
                                listener.onCameraEvent(MPCameraEvent.IDLE)
                            }
                        },
                    )
                }
                mapView.camera
                    .addCameraAnimationsLifecycleListener(object : CameraAnimationsLifecycleListener {
                        override fun onAnimatorStarting(
                            type: CameraAnimatorType,
                            animator: ValueAnimator,
                            owner: String?,
                        ) = Unit

                        override fun onAnimatorEnding(
                            type: CameraAnimatorType,
                            animator: ValueAnimator,
                            owner: String?,
                        ) {
                            // Only ownerless animators report IDLE, and only for CENTER or
                            // BEARING. A single ownerless camera change that animates both can
                            // therefore emit IDLE twice.
                            if (owner == null) {
                                when (type) {
                                    CameraAnimatorType.CENTER -> {
                                        listener.onCameraEvent(MPCameraEvent.IDLE)
                                    }
                                    CameraAnimatorType.BEARING -> {
                                        listener.onCameraEvent(MPCameraEvent.IDLE)
                                    }
                                    else -> Unit
                                }
                            }
                        }

                        override fun onAnimatorCancelling(
                            type: CameraAnimatorType,
                            animator: ValueAnimator,
                            owner: String?,
                        ) = Unit

                        override fun onAnimatorInterrupting(
                            type: CameraAnimatorType,
                            runningAnimator: ValueAnimator,
                            runningAnimatorOwner: String?,
                            newAnimator: ValueAnimator,
                            newAnimatorOwner: String?,
                        ) = Unit
                    })
            }
        }
    }

    override fun setOnGroundoverlayClickListener(onGroundoverlayClickListener: MPOnGroundoverlayClickListener?) {
        groundoverlayClickListener = onGroundoverlayClickListener
    }

    override fun setOnInfoWindowClickListener(onInfoWindowClickListener: MPOnInfoWindowClickListener?) {
        infoWindowClickListener = onInfoWindowClickListener
    }

    override fun setOnInfoWindowCloseListener(onInfoWindowCloseListener: MPOnInfoWindowClickListener?) {
        infoWindowCloseListener = onInfoWindowCloseListener
    }

    override fun setOnMapClickListener(onMapClickListener: IOnMapClickListener?) {
        // As with the camera listener, each call registers another click handler, and none is
        // removed by passing null.
        CoroutineScope(mainDispatcher).launch {
            onMapClickListener?.let { listener ->
                map?.let {
                    it.addOnMapClickListener { point ->
                        map?.let { mapboxMap ->
                            CoroutineScope(ioDispatcher).launch {
                                // Each query callback counts down once, and a marker hit counts
                                // down a second time. A marker hit takes the count from 2 to 0 in
                                // the first callback, so the overlay result is not awaited; with
                                // no marker, the count goes 2 to 1 and then to 0 when the overlay
                                // query answers.
                                val countDownLatch = CountDownLatch(2)
                                var isMarker: String? = null
                                var isGroundOverlay: String? = null
                                withContext(mainDispatcher) {
                                    mapboxMap.queryRenderedFeatures(
                                        RenderedQueryGeometry(
                                            mapboxMap.pixelForCoordinate(point),
                                        ),
                                        RenderedQueryOptions(
                                            listOf(
                                                "poiLayer",
                                                "routeMarkerLayer",
                                            ),
                                            null,
                                        ),
                                    ) {
                                        // Hits count only while the renderer holds a current
                                        // feature collection; the first rendered feature's id is
                                        // taken, and a feature without an id throws.
                                        if (!it.value.isNullOrEmpty() && mapRenderer?.mCurrentFeatureCollection != null) {
                                            isMarker =
                                                it.value!![0].feature.id()!!
                                            countDownLatch.countDown() // Found a marker
                                        }
                                        countDownLatch.countDown()
                                    }
                                    mapboxMap.queryRenderedFeatures(
                                        RenderedQueryGeometry(
                                            mapboxMap.pixelForCoordinate(point),
                                        ),
                                        RenderedQueryOptions(
                                            listOf(
                                                "model2DLayer",
                                            ),
                                            null,
                                        ),
                                    ) {
                                        if (!it.value.isNullOrEmpty() && mapRenderer?.mCurrentFeatureCollection != null) {
                                            isGroundOverlay =
                                                it.value!![0].feature.id()!!
                                        }
                                        countDownLatch.countDown()
                                    }
                                }
                                withContext(ioDispatcher) {
                                    // The wait releases once both queries have reported, or early
                                    // on a marker hit, which outranks any overlay anyway.
                                    countDownLatch.await()
                                }

                                // Priority is route start marker, then route end marker, then any
                                // other marker, then ground overlay, and only then a plain map
                                // click with the tapped coordinate.
                                if (isMarker != null) {
                                    if (isMarker == startMarkerId) {
                                        withContext(mainDispatcher) {
                                            routeRenderer?.onStartMarkerClick()
                                        }
                                    } else if (isMarker == endMarkerId) {
                                        withContext(mainDispatcher) {
                                            routeRenderer?.onEndMarkerClick()
                                        }
                                    } else {
                                        // Click on a location
                                        withContext(mainDispatcher) {
                                            // The annotation is built from the renderer's current
                                            // collection and the clicked id, so the marker
                                            // listener sees the feature as currently rendered.
                                            val markerClick = MPPointAnnotation(
                                                mapRenderer?.mCurrentFeatureCollection!!,
                                                isMarker!!,
                                            )
                                            markerClickListener?.onMarkerClick(markerClick)
                                        }
                                    }
                                } else if (isGroundOverlay != null) {
                                    withContext(mainDispatcher) {
                                        groundoverlayClickListener?.onOverlayClicked(isGroundOverlay)
                                    }
                                } else {
                                    withContext(mainDispatcher) {
                                        listener.onMapClick(point.toMPLatLng())
                                    }
                                }
                            }
                        }
                        // Returning true marks the click as consumed, so Mapbox does not pass it
                        // on to other click listeners.
                        return@addOnMapClickListener true
                    }
                }
            }
        }
    }

    override fun setOnMarkerClickListener(onMarkerClickListener: MPOnMarkerClickListener?) {
        markerClickListener = onMarkerClickListener
    }

    override fun setPadding(start: Int, top: Int, end: Int, bottom: Int) {
        // Sets the padding for this map.
        padding = EdgeInsets(top.toDouble(), start.toDouble(), bottom.toDouble(), end.toDouble())
        // The logo margins follow the same four values, keeping the logo inside the padded area.
        mapView.logo.let {
            it.marginLeft = start.toFloat()
            it.marginRight = end.toFloat()
            it.marginTop = top.toFloat()
            it.marginBottom = bottom.toFloat()
        }
    }

    override fun setViewModels(
        locationViewModels: MutableList<MPViewModel>,
        config: MPMapRendererConfig,
    ) {
        // Rendering runs on the default dispatcher and is skipped if the renderer is not yet
        // created or has been destroyed.
        CoroutineScope(defaultDispatcher).launch {
            mapRenderer?.renderViewModels(locationViewModels, config)
        }
    }

    internal fun showInfoWindow(id: String, imageId: String, point: Geometry) {
        infoWindow?.let {
            // If the previous info window is still attached to the map, this returns early, so a
            // second location's window appears only after deselectLocation removes the first.
            if (viewAnnotationManager.getViewAnnotationOptionsByView(it) != null) {
                return
            }
        }

        // The adapter supplies the view; it and the click listener receive the id through a lambda
        // rather than directly.
        val infoWindowView: View? = infoWindowAdapter?.getInfoWindow { id }
        infoWindowView?.setOnClickListener {
            infoWindowClickListener?.onInfoWindowClick {
                id
            }
        }
        // Falls back to 0 when the icon image is missing, giving an offset of just 5 pixels.
        val iconImgHeight = map?.getStyle()?.getStyleImage(imageId)?.height ?: 0
        infoWindow = infoWindowView // Store it for later, when we remove it
        val options = viewAnnotationOptions {
            geometry(point)
            anchor(ViewAnnotationAnchor.BOTTOM)
            // Integer division: a 40 px icon gives 20 + 5 = 25, and a 41 px icon also gives 25.
            offsetY((iconImgHeight / 2) + 5) // Set the bottom of the info to the center of the icon
            allowOverlap(false)
        }
        // Requires an adapter that returns a view; a null adapter or a null view throws
        // NullPointerException here, after infoWindow has already been set to null.
        viewAnnotationManager.addViewAnnotation(
            infoWindowView!!,
            options,
        )
    }
}
