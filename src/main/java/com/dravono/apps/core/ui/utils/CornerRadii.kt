package com.dravono.apps.core.ui.utils

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

/**
 * Rounds a loaded image with its own radius per corner, given top-left, top-right, bottom-left,
 * bottom-right (Glide's own order puts bottom-right before bottom-left).
 */
@Suppress("FunctionName")
fun CornerRadii(
    topLeft: Float,
    topRight: Float,
    bottomLeft: Float,
    bottomRight: Float
): GranularRoundedCorners = GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)
