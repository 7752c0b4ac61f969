/*
 * Builds text styles from the TextSize scale and the font families. The body styles use the
 * tertiary family with fixed line heights, the headlines use the primary family, and headline2Alt
 * uses the secondary family. headlineText and buttonText are getters that return the existing
 * headline2 and regularText instances.
 */
package com.dravono.apps.core.ui.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.ui.model.TextSize

@Immutable
object AppTypography {
    val smallText = TextStyle(
        fontSize = TextSize.SMALL.sizeSp.sp,
        fontFamily = tertiaryFontFamily,
        lineHeight = 18.sp
    )

    val regularText = TextStyle(
        fontSize = TextSize.REGULAR.sizeSp.sp,
        fontFamily = tertiaryFontFamily,
        lineHeight = 22.sp
    )

    /**
     * headline2 and headline2Alt set no lineHeight, so it stays unspecified.
     */
    val headline2 = TextStyle(
        fontSize = TextSize.H2.sizeSp.sp,
        fontFamily = primaryFontFamily
    )

    val headline2Alt = TextStyle(
        fontSize = TextSize.H2.sizeSp.sp,
        fontFamily = secondaryFontFamily
    )

    val headline3 = TextStyle(
        fontSize = TextSize.H3.sizeSp.sp,
        fontFamily = primaryFontFamily,
        lineHeight = 25.sp
    )

    val headline1 = TextStyle(
        fontSize = TextSize.H1.sizeSp.sp,
        fontFamily = primaryFontFamily,
        lineHeight = 37.sp
    )

    /** The title of a dialog. */
    val headlineText get() = headline2

    /** The label of a button. */
    val buttonText get() = regularText
}
