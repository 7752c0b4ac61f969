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
) {
    // The names the screens read the brand colours under: the brand (primary) colour, ...
    @get:ColorInt val color: Int get() = primaryColor
    @get:ColorInt val primary: Int get() = primaryColor
    @get:ColorInt val mainColor: Int get() = primaryColor
    @get:ColorInt val buttonColor: Int get() = primaryColor
    @get:ColorInt val tintColor: Int get() = primaryColor
    @get:ColorInt val bgTint: Int get() = primaryColor
    @get:ColorInt val background: Int get() = primaryColor
    @get:ColorInt val backgroundColor: Int get() = primaryColor
    @get:ColorInt val iconColor: Int get() = primaryColor
    @get:ColorInt val highlightColor: Int get() = primaryColor
    @get:ColorInt val seeMoreColor: Int get() = primaryColor
    @get:ColorInt val tagColor: Int get() = primaryColor
    @get:ColorInt val defaultCheckedColor: Int get() = primaryColor
    @get:ColorInt val pressedColor: Int get() = primaryColor

    // ... the accent (secondary) colour ...
    @get:ColorInt val secondaryColor: Int get() = accentColor
    @get:ColorInt val accent: Int get() = accentColor

    // ... and the colour of the texts on the screens' light surfaces (titles, names, labels).
    @get:ColorInt val titleColor: Int get() = textColor
    @get:ColorInt val titleTextColor: Int get() = textColor
    @get:ColorInt val foregroundColor: Int get() = textColor
    @get:ColorInt val highlightTextColor: Int get() = textColor

    @ColorInt fun titleColor(): Int = textColor
    @ColorInt fun primaryTextColor(): Int = textColor
}
