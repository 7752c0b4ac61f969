package com.dravono.apps.core.common

/**
 * Corner radii in the layout that GradientDrawable.setCornerRadii reads: x and y for top-left,
 * top-right, bottom-right and bottom-left.
 */
object CornerRadii {

    fun create(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float): FloatArray =
        floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)

    fun createWithDefaults(
        default: Float,
        topLeft: Float = default,
        topRight: Float = default,
        bottomRight: Float = default,
        bottomLeft: Float = default,
    ): FloatArray = create(topLeft, topRight, bottomRight, bottomLeft)
}
