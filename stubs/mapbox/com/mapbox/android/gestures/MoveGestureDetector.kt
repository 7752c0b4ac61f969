// Stand-in for the Mapbox gestures library (com.mapbox.android.gestures): the move gesture in
// progress, with the last distance moved.
package com.mapbox.android.gestures

class MoveGestureDetector {
    var lastDistanceX: Float = 0f
        internal set
    var lastDistanceY: Float = 0f
        internal set

    fun update(distanceX: Float, distanceY: Float) {
        lastDistanceX = distanceX
        lastDistanceY = distanceY
    }
}
