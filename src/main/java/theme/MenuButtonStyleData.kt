/*
 * Typography and spacing values for a menu button: letter spacing, font size and family, vertical
 * and start padding, ripple radius, and elevation.
 */
package theme

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

internal data class MenuButtonStyleData(
    val letterSpacing: TextUnit,
    val fontSize: TextUnit,
    val fontFamily: FontFamily,
    val paddingTopDp: Dp,
    val paddingBottomDp: Dp,
    val textPaddingStartDp: Dp,
    val rippleRadiusDp: Dp,
    val elevationDp: Dp,
)
