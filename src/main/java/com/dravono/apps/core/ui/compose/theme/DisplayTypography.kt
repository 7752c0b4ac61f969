/*
 * A single 29 sp display style in the mono family, set apart from the TextSize scale.
 */
package com.dravono.apps.core.ui.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

@Immutable
object DisplayTypography {
    val displayTextStyle = TextStyle(
        fontSize = 29.sp,
        fontFamily = monoFontFamily
    )
}
