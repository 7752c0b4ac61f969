/*
 * A fixed dp spacing scale, with two getters that alias xLarge.
 */
package com.dravono.apps.core.ui.compose.theme

import androidx.compose.ui.unit.dp

object AppSpacing {
    val extraSmall = 2.dp
    val small = 4.dp
    val medium = 8.dp
    val large = 16.dp
    val xLarge = 24.dp
    /**
     * The JVM name is set because this getter would otherwise share getXLarge with xLarge.
     */
    @get:JvmName("getXLargeAlias") val XLarge get() = xLarge
    val extraLarge get() = xLarge
    val xxLarge = 32.dp
    val xxxLarge = 40.dp
    val huge = 56.dp
}
