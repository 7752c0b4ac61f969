package com.dravono.apps.feature.people.person.decoration

import androidx.annotation.ColorInt

/** Colour and thickness, in pixels, of the divider drawn below a card. */
data class DecorationParams(
    @ColorInt val color: Int,
    val height: Float
)
