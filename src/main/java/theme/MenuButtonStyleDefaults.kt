/*
 * The default menu button style: 14 sp secondary font with no letter spacing, 12 dp top and bottom
 * padding, a 16 dp text start inset, a 4 dp ripple radius and no elevation.
 */
package theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravono.apps.core.ui.compose.theme.secondaryFontFamily

internal object MenuButtonStyleDefaults {

    val defaults = MenuButtonStyleData(
        letterSpacing = 0.sp,
        fontSize = 14.sp,
        fontFamily = secondaryFontFamily,
        paddingTopDp = 12.dp,
        paddingBottomDp = 12.dp,
        textPaddingStartDp = 16.dp,
        rippleRadiusDp = 4.dp,
        elevationDp = 0.dp,
    )
}
