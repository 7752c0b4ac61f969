/*
 * Camera events a map renderer reports to an MPCameraEventListener, from move start to idle.
 */
package com.quadarix.core.models

/**
 * What the map camera did.
 */
enum class MPCameraEvent {
    MOVE_STARTED_GESTURE,
    MOVE_STARTED_API_ANIMATION,
    ON_MOVE,
    MOVE_CANCELLED,
    FINISHED,
    IDLE,
}

fun interface MPCameraEventListener {
    fun onCameraEvent(event: MPCameraEvent)
}
