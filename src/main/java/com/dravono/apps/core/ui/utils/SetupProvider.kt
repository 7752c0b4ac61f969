package com.dravono.apps.core.ui.utils

import theme.Coloring

/**
 * Implemented by the application: the coloring views use before any screen sets its own.
 */
interface SetupProvider {
    val defaultColoring: Coloring
}
