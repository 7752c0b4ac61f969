/*
 * Chooses the torch toggle's icon and tint from whether the torch is on.
 */
package com.dravono.apps.feature.scan.utils

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dravono.apps.feature.scan.R.color as AppColors
import com.dravono.apps.feature.scan.R.drawable as Drawables
import theme.Coloring

object TorchStyle {
    @DrawableRes
    fun torchIconRes(torchEnabled: Boolean): Int =
        if (torchEnabled) Drawables.torchOn else Drawables.torchOff

    fun torchTint(
        context: Context,
        appColoring: Coloring?,
        torchEnabled: Boolean
    ): ColorStateList {
        // When the torch is on, the app coloring's color wins, and the torchActive resource is
        // used only if no coloring is given. When it is off, torchInactive is used whatever the
        // coloring is.
        val color = if (torchEnabled) {
            appColoring?.color ?: ContextCompat.getColor(context, AppColors.torchActive)
        } else {
            ContextCompat.getColor(context, AppColors.torchInactive)
        }
        return ColorStateList.valueOf(color)
    }
}
