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
    /** Whether the chip offers to remove the tag. */
    val removable: Boolean = false,
) : Serializable {
    /** The tag's text, under the name the edit screens read it by. */
    val value: String get() = text
}
