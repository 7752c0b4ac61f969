/*
 * Shows one leg of a route at a time through the map's route renderer. setRoute keeps the route
 * and draws leg 0. selectLegIndex, nextLeg and previousLeg change the leg, redraw it and notify
 * the listener. Changing colors or animation redraws at once, and draw first moves the map to the
 * leg's floor. Each draw call sends the provider's renderer the leg's points and the stored style
 * values.
 */
package com.quadarix.core

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Draws a route leg by leg on the map of a MapControl through the map's route renderer, and
 * moves the map to the floor of the selected leg.
 */
class MPDirectionsRenderer(private val mapControl: MapControl) {

    private var route: MPRoute? = null
    private var selectedLegIndex = 0
    private var legSelectedListener: ((Int) -> Unit)? = null
    @ColorInt private var primaryColor: Int = Color.BLUE
    @ColorInt private var secondaryColor: Int = Color.WHITE
    private var label: MPDirectionsLabel? = null
    private var animated = false
    private var repeatAnimation = false
    private var animationDurationMillis = 0

    /**
     * Example: with a route of three legs and leg 1 selected, this gives legs[1].floorIndex. It
     * falls back to the map's current floor when there is no route, no such leg, or a leg without
     * a floor.
     */
    val selectedLegFloorIndex: Int
        get() = route?.legs?.getOrNull(selectedLegIndex)?.floorIndex ?: mapControl.currentFloorIndex

    fun setOnLegSelectedListener(listener: ((Int) -> Unit)?) {
        legSelectedListener = listener
    }

    /**
     * Resets to leg 0 without calling the leg listener.
     */
    fun setRoute(route: MPRoute?) {
        this.route = route
        selectedLegIndex = 0
        if (route == null) clear() else draw()
    }

    fun selectLegIndex(legIndex: Int) {
        val legs = route?.legs ?: return
        // Out-of-range indexes are ignored, with no redraw and no listener call.
        if (legIndex !in legs.indices) return
        selectedLegIndex = legIndex
        draw()
        legSelectedListener?.invoke(legIndex)
    }

    /**
     * At the last leg this does nothing: with three legs, index 2 plus 1 is 3, which is outside
     * 0..2. previousLeg likewise stops at 0.
     */
    fun nextLeg() = selectLegIndex(selectedLegIndex + 1)

    fun previousLeg() = selectLegIndex(selectedLegIndex - 1)

    /**
     * Colors are kept even when there is no route, and the next draw uses them.
     */
    fun setPolylineColors(@ColorInt foregroundFillColor: Int, @ColorInt backgroundColor: Int) {
        primaryColor = foregroundFillColor
        secondaryColor = backgroundColor
        draw()
    }

    fun setLabel(label: MPDirectionsLabel) {
        this.label = label
    }

    /**
     * The duration is stored as an Int and widened to Long when drawn.
     */
    fun setAnimatedPolyline(animated: Boolean, repeatAnimation: Boolean, durationInMillis: Int) {
        this.animated = animated
        this.repeatAnimation = repeatAnimation
        this.animationDurationMillis = durationInMillis
        draw()
    }

    /**
     * Leaves selectedLegIndex as it is; the renderer is only cleared when a map provider exists.
     */
    fun clear() {
        route = null
        mapControl.config.mapProvider?.getRouteRenderer()?.clear()
    }

    private fun draw() {
        val leg = route?.legs?.getOrNull(selectedLegIndex) ?: return
        // The floor is selected before the route is handed to the renderer.
        leg.floorIndex?.let(mapControl::selectFloor)
        // toMutableList passes the renderer a new list, so the leg's own points list is not handed
        // over.
        mapControl.config.mapProvider?.getRouteRenderer()?.apply(
            leg.points.toMutableList(), primaryColor, secondaryColor, BACKGROUND_WIDTH, FOREGROUND_WIDTH,
            animated, repeatAnimation, animationDurationMillis.toLong(), null, null
        )
    }

    private companion object {
        /**
         * Passed on every draw as the two widths, background first.
         */
        const val BACKGROUND_WIDTH = 10
        const val FOREGROUND_WIDTH = 6
    }
}

/**
 * How the labels along a route look.
 */
class MPDirectionsLabel private constructor(
    @ColorInt val textColor: Int,
    @ColorInt val labelColor: Int,
    val textEnabled: Boolean,
) {
    /**
     * By default a label has black text on white, with text shown.
     */
    class Builder {
        private var textColor = Color.BLACK
        private var labelColor = Color.WHITE
        private var textEnabled = true

        fun setTextColor(@ColorInt color: Int) = apply { textColor = color }
        fun setLabelColor(@ColorInt color: Int) = apply { labelColor = color }
        fun setTextEnabled(enabled: Boolean) = apply { textEnabled = enabled }
        fun build() = MPDirectionsLabel(textColor, labelColor, textEnabled)
    }
}
