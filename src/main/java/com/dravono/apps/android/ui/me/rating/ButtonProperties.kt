/*
 * Groups the color, the two string resource ids and the click action for one rating button.
 */
package com.dravono.apps.android.ui.me.rating

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

data class ButtonProperties(
    val color: Color,
    @StringRes val iconText: Int,
    @StringRes val label: Int,
    val onClick: () -> Unit
)
