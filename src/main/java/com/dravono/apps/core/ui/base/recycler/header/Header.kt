package com.dravono.apps.core.ui.base.recycler.header

import androidx.annotation.ColorInt

/**
 * A section header of a list, drawn with its own colour when [forceColor] is set.
 */
interface Header {
    val text: String

    @get:ColorInt
    val forceColor: Int?
        get() = null

    /** Whether the header stays pinned at the top while its section scrolls. */
    val isSticky: Boolean
        get() = true
}
