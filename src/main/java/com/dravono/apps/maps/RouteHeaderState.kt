/*
 * Says whether the step header shows, and if so the step count and which arrows are enabled.
 */
package com.dravono.apps.maps

sealed class RouteHeaderState {
    object Hidden : RouteHeaderState()

    data class Visible(
        val numberOfSteps: Int,
        val nextStepVisible: Boolean,
        val previousStepVisible: Boolean,
    ) : RouteHeaderState()
}
