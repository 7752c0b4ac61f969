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
    override val point: MPPoint?,
    accuracy: Float,
    override var bearing: Float = 0f,
    floorIndex: Int? = point?.floorIndex,
) : MPPositionResultInterface {
    override var floorIndex: Int? = floorIndex
        private set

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
