package app.viewdata

import androidx.annotation.ColorInt

/**
 * An event view as a button shows it: its name, colour, icon and background image.
 */
data class ViewData(
    val id: String,
    val name: String,
    @ColorInt val color: Int,
    val icon: String?,
    val backgroundImageUrl: String?
)
