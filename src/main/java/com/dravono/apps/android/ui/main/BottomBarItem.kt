package com.dravono.apps.android.ui.main

import androidx.annotation.IdRes

/**
 * One tab of the bottom navigation: the menu item that selects it, the tab's root destination,
 * and the nested graph that holds the tab's screens.
 */
data class BottomBarItem(
    @IdRes val actionId: Int,
    @IdRes val destinationId: Int,
    @IdRes val navigationId: Int,
)
