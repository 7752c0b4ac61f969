package com.dravono.apps.core.ui.utils

import dateformat.DateFormatter2
import theme.Coloring

/**
 * Implemented by the application: the coloring views use before any screen sets its own.
 */
interface SetupProvider {
    val defaultColoring: Coloring
    val versionName: String
    val applicationId: String

    fun dateFormatter(): DateFormatter2
}
