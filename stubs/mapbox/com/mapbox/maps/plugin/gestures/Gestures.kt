// Stand-in for the Mapbox Maps SDK gestures plugin (com.mapbox.maps.plugin.gestures): the map
// listeners for clicks and moves, which MapView calls from its touch events.
package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)
    fun onMove(detector: MoveGestureDetector): Boolean
    fun onMoveEnd(detector: MoveGestureDetector)
}

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) = gestureListeners.clickListeners.add(listener)

fun MapboxMap.removeOnMapClickListener(listener: OnMapClickListener) = gestureListeners.clickListeners.remove(listener)

fun MapboxMap.addOnMoveListener(listener: OnMoveListener) = gestureListeners.moveListeners.add(listener)

fun MapboxMap.removeOnMoveListener(listener: OnMoveListener) = gestureListeners.moveListeners.remove(listener)

/** The gesture listeners of one map. */
class GestureListeners {
    val clickListeners = mutableListOf<OnMapClickListener>()
    val moveListeners = mutableListOf<OnMoveListener>()

    /** Hands the click to the listeners, newest first, until one consumes it. */
    fun dispatchClick(point: Point): Boolean = clickListeners.asReversed().toList().any { it.onMapClick(point) }
}
