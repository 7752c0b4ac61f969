package com.dravono.apps.maps

/**
 * Asks the map screen to close.
 */
object CloseMapEvent
