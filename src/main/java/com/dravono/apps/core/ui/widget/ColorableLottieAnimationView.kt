/*
 * Recolors a Lottie animation at runtime from a Coloring theme by attaching color-filter callbacks
 * to fixed layer key paths. Layers under a "primary" group take the primary color, and those under
 * "secondary" take the secondary color. The path lists repeat the same group names beneath zero to
 * three levels of "composition", so the filter reaches those layers at each of these nesting
 * depths.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet

import androidx.compose.runtime.internal.StabilityInferred

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

import theme.Coloring

class ColorableLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LottieAnimationView(context, attrs, defStyleAttr) {

    fun applyColoring(coloring: Coloring) {
        // One callback per color is shared by every matching layer, so they all get the same
        // filter.
        val primaryColor = LottieValueCallback<ColorFilter>(SimpleColorFilter(coloring.primaryColor))
        val secondaryColor = LottieValueCallback<ColorFilter>(SimpleColorFilter(coloring.secondaryColor))
        // Primary paths go first, but the two lists never share a path, so the order does not
        // change which color a layer gets.
        primaryLayers.forEach { layer -> addValueCallback(layer, LottieProperty.COLOR_FILTER, primaryColor) }
        secondaryLayers.forEach { layer -> addValueCallback(layer, LottieProperty.COLOR_FILTER, secondaryColor) }
    }

    private companion object {
        /**
         * Unlike the secondary list, this also covers a top-level "primary" group and a stroke
         * path with an extra "group" level.
         */
        private val primaryLayers = arrayOf(
            KeyPath("primary", "fill_group", "Fond 1"),
            KeyPath("primary", "stroke", "group", "Contour 1"),
            KeyPath("primary", "stroke_group", "Contour 1"),
            KeyPath("composition", "primary", "fill_group", "Fond 1"),
            KeyPath("composition", "primary", "stroke_group", "Contour 1"),
            KeyPath("composition", "composition", "primary", "fill_group", "Fond 1"),
            KeyPath("composition", "composition", "primary", "stroke_group", "Contour 1"),
            KeyPath("composition", "composition", "composition", "primary", "fill_group", "Fond 1"),
            KeyPath("composition", "composition", "composition", "primary", "stroke_group", "Contour 1")
        )

        private val secondaryLayers = arrayOf(
            KeyPath("composition", "secondary", "fill_group", "Fond 1"),
            KeyPath("composition", "secondary", "stroke_group", "Contour 1"),
            KeyPath("composition", "composition", "secondary", "fill_group", "Fond 1"),
            KeyPath("composition", "composition", "secondary", "stroke_group", "Contour 1"),
            KeyPath("composition", "composition", "composition", "secondary", "fill_group", "Fond 1"),
            KeyPath("composition", "composition", "composition", "secondary", "stroke_group", "Contour 1")
        )
    }
}
