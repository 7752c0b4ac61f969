/*
 * Builds four single-font families from font resources, each with normal style, which the
 * typography objects use.
 */
package com.dravono.apps.core.ui.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import res.FontRes

val primaryFontFamily = FontFamily(
    listOf(Font(FontRes.primary, FontWeight.Normal, FontStyle.Normal))
)

val secondaryFontFamily = FontFamily(
    listOf(Font(FontRes.secondary, FontWeight.Normal, FontStyle.Normal))
)

val tertiaryFontFamily = FontFamily(
    listOf(Font(FontRes.tertiary, FontWeight.Normal, FontStyle.Normal))
)

/**
 * Unlike the other three families, this one sets no weight, so the Font default weight applies.
 */
val monoFontFamily = FontFamily(
    listOf(Font(FontRes.mono, style = FontStyle.Normal))
)
