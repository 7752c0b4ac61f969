/*
 * Declares the contract between the map layer and a renderer. MPIMapProvider takes view models,
 * selection, listeners, padding and styling, and hands out the camera operator, position
 * presenter, route renderer and the directions and distance services. MPICameraOperator moves the
 * camera either by animating, optionally with a duration and an MPCameraEventListener, or by
 * moving at once. The target can be a point, a camera position or bounds. The fun interfaces carry
 * single renderer events, and MPCameraPosition is assembled through its Builder.
 */
package com.quadarix.core.models

import android.view.View
import com.quadarix.core.MPDirectionsServiceExternalInterface
import com.quadarix.core.MPDistanceMatrixServiceInterface
import com.quadarix.core.MPIPositionPresenter
import com.quadarix.core.MPIRouteRenderer
import com.quadarix.core.MPLocationViewModel
import com.quadarix.core.MPMapRendererConfig
import com.quadarix.core.MPViewModel

/**
 * What the map layer needs from a map renderer: drawing the view models, selection, camera,
 * route and position drawing, and the directions and distance services of that renderer.
 */
interface MPIMapProvider {
    /**
     * Returns the overlay's handle, typed only as the MPITileOverlay marker interface.
     */
    fun addTileOverlay(tileOverlayOptions: MPTileOverlayOptions): MPITileOverlay
    fun clear()
    fun deselectLocation()
    fun destroyMap(mapView: View?)
    fun getCameraOperator(): MPICameraOperator
    fun getDirectionsService(): MPDirectionsServiceExternalInterface
    fun getDistanceMatrixService(): MPDistanceMatrixServiceInterface
    fun getPositionPresenter(): MPIPositionPresenter
    fun getRouteRenderer(): MPIRouteRenderer
    fun selectLocation(locationId: String?, showInfoWindow: Boolean, locationViewModel: MPLocationViewModel?)
    fun setInfoWindowAdapter(infoWindowAdapter: IInfoWindowAdapter?)
    fun setMapStyle(mapStyleOptions: MPMapStyleOptions?): Boolean
    fun setOnCameraEventListener(cameraEventListener: MPCameraEventListener?)
    fun setOnGroundoverlayClickListener(onGroundoverlayClickListener: MPOnGroundoverlayClickListener?)
    fun setOnInfoWindowClickListener(onInfoWindowClickListener: MPOnInfoWindowClickListener?)
    /**
     * The close listener reuses the click listener type, so one handler type serves both events.
     */
    fun setOnInfoWindowCloseListener(onInfoWindowCloseListener: MPOnInfoWindowClickListener?)
    fun setOnMapClickListener(onMapClickListener: IOnMapClickListener?)
    fun setOnMarkerClickListener(onMarkerClickListener: MPOnMarkerClickListener?)
    fun setPadding(start: Int, top: Int, end: Int, bottom: Int)
    fun setViewModels(locationViewModels: MutableList<MPViewModel>, config: MPMapRendererConfig)
}

/**
 * Overloads differ only in argument lists, so calls must match the exact parameter order shown.
 */
interface MPICameraOperator {
    fun animateCamera(latLng: MPLatLng?)
    fun animateCamera(latLng: MPLatLng?, cameraEventListener: MPCameraEventListener?)
    fun animateCamera(latLng: MPLatLng?, zoom: Float)
    fun animateCamera(latLng: MPLatLng?, duration: Int, cameraEventListener: MPCameraEventListener?)
    fun animateCamera(cameraPosition: MPCameraPosition?)
    fun animateCamera(cameraPosition: MPCameraPosition?, cameraEventListener: MPCameraEventListener?)
    fun animateCamera(cameraPosition: MPCameraPosition?, duration: Int, cameraEventListener: MPCameraEventListener?)
    fun animateCamera(mpLatLngBounds: MPLatLngBounds?, padding: Int)
    fun animateCamera(mpLatLngBounds: MPLatLngBounds?, padding: Int, cameraEventListener: MPCameraEventListener?)
    /**
     * Here the duration comes before the padding, unlike the two-Int moveCamera overload, where
     * width and height come before the padding.
     */
    fun animateCamera(mpLatLngBounds: MPLatLngBounds?, duration: Int, padding: Int, cameraEventListener: MPCameraEventListener?)
    fun moveCamera(latLng: MPLatLng?)
    fun moveCamera(latLng: MPLatLng?, zoom: Float)
    fun moveCamera(cameraPosition: MPCameraPosition?)
    fun moveCamera(mpLatLngBounds: MPLatLngBounds?, padding: Int)
    fun moveCamera(mpLatLngBounds: MPLatLngBounds?, width: Int, height: Int, padding: Int)
    /**
     * Declared non-null, so an implementation must always return a position.
     */
    fun getCameraPosition(): MPCameraPosition
    fun getProjection(): com.quadarix.core.MPIProjection
}

/**
 * A point annotation on the map.
 */
fun interface MPIMarker {
    /**
     * The id may be null.
     */
    fun getId(): String?
}

interface MPITileOverlay

class MPTileOverlayOptions

class MPMapStyleOptions

fun interface IInfoWindowAdapter {
    fun getInfoWindow(marker: MPIMarker): android.view.View?
}

fun interface IOnMapClickListener {
    fun onMapClick(latLng: MPLatLng): Boolean
}

fun interface MPOnMarkerClickListener {
    fun onMarkerClick(marker: MPIMarker): Boolean
}

fun interface MPOnInfoWindowClickListener {
    fun onInfoWindowClick(marker: MPIMarker)
}

fun interface MPOnGroundoverlayClickListener {
    fun onOverlayClicked(locationId: String)
}

/**
 * Where the camera looks: target, zoom, tilt and bearing.
 */
class MPCameraPosition private constructor(
    val target: MPLatLng,
    val zoom: Float,
    val tilt: Float,
    val bearing: Float,
) {
    /**
     * Building without setters gives target (0, 0), zoom 0, tilt 0 and bearing 0.
     */
    class Builder {
        private var target = MPLatLng(0.0, 0.0)
        private var zoom = 0f
        private var tilt = 0f
        private var bearing = 0f

        fun setTarget(target: MPLatLng) = apply { this.target = target }
        fun setZoom(zoom: Float) = apply { this.zoom = zoom }
        fun setTilt(tilt: Float) = apply { this.tilt = tilt }
        fun setBearing(bearing: Float) = apply { this.bearing = bearing }
        fun build() = MPCameraPosition(target, zoom, tilt, bearing)
    }
}

/**
 * The four corners of the visible map and the bounds that hold them.
 */
class MPVisibleRegion(
    val nearLeft: MPLatLng,
    val nearRight: MPLatLng,
    val farLeft: MPLatLng,
    val farRight: MPLatLng,
    val latLngBounds: MPLatLngBounds,
)
