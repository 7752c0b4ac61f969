/*
 * Adapts two optional callbacks, each defaulting to a no-op, to a menu item's action-view expand
 * and collapse events.
 */
package com.dravono.apps.core.ui.widget

import android.view.MenuItem

class MenuExpandListener(
    private val onMenuExpanded: () -> Unit = {},
    private val onMenuCollapsed: () -> Unit = {},
) : MenuItem.OnActionExpandListener {
    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        onMenuCollapsed.invoke()
        // Returning true lets the collapse go ahead.
        return true
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        onMenuExpanded.invoke()
        return true
    }
}
