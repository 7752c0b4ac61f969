package theme

import androidx.annotation.ColorInt

/**
 * The colours that a screen is painted with: the community's or event's brand colours, or the
 * app's defaults. [dividerColorOverride], when set, replaces the default divider colour.
 */
data class Coloring(
    @ColorInt val primaryColor: Int,
    @ColorInt val accentColor: Int,
    @ColorInt val textColor: Int,
    @ColorInt val dividerColorOverride: Int? = null,
)
