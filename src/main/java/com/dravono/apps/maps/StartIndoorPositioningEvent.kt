/*
 * Carries a positioning config together with whether a user interaction started it.
 */
package com.dravono.apps.maps

import com.dravono.apps.maps.positioning.PositionConfig

data class StartIndoorPositioningEvent(val config: PositionConfig, val userInteraction: Boolean)
