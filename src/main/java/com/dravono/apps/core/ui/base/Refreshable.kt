package com.dravono.apps.core.ui.base

/**
 * A view model whose content can be loaded again from the start.
 */
interface Refreshable {
    fun refresh()

    /** False while the screen's content may not be pulled to refresh. */
    fun isRefreshEnabled(): Boolean = true
}
