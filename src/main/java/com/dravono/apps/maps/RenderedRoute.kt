/*
 * Pairs a route with the renderer object used to draw it.
 */
package com.dravono.apps.maps

import com.quadarix.core.MPDirectionsRenderer
import com.quadarix.core.MPRoute

class RenderedRoute(
    val renderer: MPDirectionsRenderer,
    val route: MPRoute,
)
