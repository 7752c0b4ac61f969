package com.dravono.apps.core.ui.adapter.tags

import androidx.annotation.ColorInt
import java.io.Serializable

/**
 * A tag shown as a chip: its [text], drawn in [textColor] when set, or in the screen's colour
 * when [allowAppColoring] is true.
 */
data class TextTag(
    val text: String,
    @ColorInt val textColor: Int? = null,
    val allowAppColoring: Boolean = false,
) : Serializable
