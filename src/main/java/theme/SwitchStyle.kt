/*
 * Colors for a switch's thumb and track in the checked state.
 */
package theme

import androidx.compose.ui.graphics.Color

data class SwitchStyle(
    val checkedThumbColor: Color,
    val checkedTrackColor: Color,
)
