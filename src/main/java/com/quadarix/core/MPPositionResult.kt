/*
 * Describes a reported position, with a mutable implementation whose floor can be replaced after
 * creation, and the callback that delivers new positions.
 */
package com.quadarix.core

/**
 * A position reported by a positioning provider.
 */
interface MPPositionResultInterface {
    val point: MPPoint?
    val accuracy: Double
    var bearing: Float
    val floorIndex: Int?

    /** Whether the result carries a bearing. */
    fun hasBearing(): Boolean = !bearing.isNaN()
}

class MPPositionResult @JvmOverloads constructor(
    point: MPPoint?,
    accuracy: Float,
    override var bearing: Float = Float.NaN,
    floorIndex: Int? = point?.floorIndex,
) : MPPositionResultInterface {
    override var floorIndex: Int? = floorIndex
        private set

    /** The point, on the result's floor. */
    private val position: MPPoint? = point
    /**
     * Rebuilt on each read. With floorIndex 3, a stored point on floor 0 is returned as a copy on
     * floor 3; with floorIndex null, the stored point is returned unchanged.
     */
    override val point: MPPoint?
        get() = position?.let { p -> floorIndex?.let { p.copy(floorIndex = it) } ?: p }

    fun setFloorIndex(floorIndex: Int?) {
        this.floorIndex = floorIndex
    }

    override val accuracy: Double = accuracy.toDouble()

    var androidLocation: android.location.Location? = null
        private set

    fun setAndroidLocation(location: android.location.Location?) {
        androidLocation = location
    }
}

fun interface OnPositionUpdateListener {
    fun onPositionUpdate(position: MPPositionResultInterface)
}
