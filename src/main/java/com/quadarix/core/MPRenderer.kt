/*
 * Declares what a renderer module implements for the map layer: drawing and animating a route,
 * showing the user's position, and converting between screen pixels and coordinates. It also
 * covers fetching routes and distance matrices. Each of these services answers through a listener
 * that takes a result and an MIError, both nullable, so one call can report either outcome.
 */
package com.quadarix.core

import android.animation.ValueAnimator
import android.graphics.Point
import com.quadarix.core.errors.MIError
import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPVisibleRegion

interface MPIRouteRenderer {
    fun apply(points: MutableList<MPPoint>, primaryColor: Int, secondaryColor: Int, bgWidth: Int, fgWidth: Int, animated: Boolean, repeat: Boolean, animationDuration: Long, startViewModel: MPViewModel?, endViewModel: MPViewModel?)
    fun clear()
    fun moveCamera(points: MutableList<MPPoint>, animate: Boolean, durationMs: Int, tilt: Float, fitMode: MPCameraViewFitMode, top: Int, bottom: Int, start: Int, end: Int)
    fun onAnimationUpdate(animation: ValueAnimator)
    fun setOnRouteMarkerClickedListener(listener: MPOnRouteMarkerClickedListener?)

    fun interface MPOnRouteMarkerClickedListener {
        fun onRouteMarkerClicked(markerTag: String)
    }
}

/**
 * Chooses how moveCamera orients the camera over the given route points.
 */
enum class MPCameraViewFitMode {
    NORTH_ALIGNED,
    FIRST_STEP_ALIGNED,
    START_TO_END_ALIGNED,
}

interface MPIPositionPresenter {
    fun destroy()
    fun isVisible(): Boolean
    fun setAccuracyCircleVisible(visible: Boolean)
    fun setMarkerOpacity(opacity: Float)
    /**
     * MapControl forwards every update from its position source here while the user position is
     * shown.
     */
    fun setPosition(newPosition: MPPositionResultInterface)
    fun setVisible(visible: Boolean)
    fun updateDisplayRule(displayRule: MPDisplayRule?)
}

interface MPIProjection {
    fun fromScreenLocation(point: Point): MPLatLng
    fun getMaxZoom(): Float
    fun getNativeZoom(): Float
    fun getVisibleRegion(): MPVisibleRegion
    fun getZoom(): Float
    fun toScreenLocation(latLng: MPLatLng): Point?
}

interface MPDirectionsServiceExternalInterface {
    fun query(origin: MPPoint, destination: MPPoint, mpDirectionsConfig: MPDirectionsConfig, listener: OnRouteResultListener)
}

interface MPDistanceMatrixServiceInterface {
    fun getMatrix(origins: List<MPPoint>, destinations: List<MPPoint>, listener: OnDistanceMatrixResultListener, insideOut: Boolean)
}

fun interface OnRouteResultListener {
    fun onRouteResult(route: MPRoute?, error: MIError?)
}

fun interface OnDistanceMatrixResultListener {
    fun onDistanceMatrixResult(response: MPDistanceMatrixResponse?, error: MIError?)
}
