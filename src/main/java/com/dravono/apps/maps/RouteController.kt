/*
 * Immutable snapshot of a route with its one-based current step, header state and texts.
 */
package com.dravono.apps.maps

import com.quadarix.core.MPRoute

data class RouteController(
    val route: MPRoute,
    val currentStep: Int,
    val header: RouteHeaderState,
    val details: RouteDetailsTexts,
)
