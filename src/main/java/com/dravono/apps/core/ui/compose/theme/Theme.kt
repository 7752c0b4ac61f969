/*
 * Wraps content in MaterialTheme and picks the dark or light palette by the system dark-mode
 * setting. Both palettes read the same four color resources. They differ only in isLight and the
 * Material defaults for the unset colors, so any per-mode change in these four values comes from
 * how the resources resolve for the current configuration.
 */
package com.dravono.apps.core.ui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import res.ColorRes

@Composable
fun AppMaterialThemeCompose(content: @Composable () -> Unit) {
    val darkColors = darkColors(
        primary = colorResource(id = ColorRes.primary),
        secondary = colorResource(id = ColorRes.secondary),
        background = colorResource(id = ColorRes.background),
        surface = colorResource(id = ColorRes.surface)
    )
    val lightColors = lightColors(
        primary = colorResource(id = ColorRes.primary),
        secondary = colorResource(id = ColorRes.secondary),
        background = colorResource(id = ColorRes.background),
        surface = colorResource(id = ColorRes.surface)
    )

    // Both palettes are built on every composition, even though only the one picked here is used.
    MaterialTheme(
        colors = if (isSystemInDarkTheme()) darkColors else lightColors,
        content = content
    )
}
