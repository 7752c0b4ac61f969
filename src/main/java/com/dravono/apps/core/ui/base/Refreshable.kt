package com.dravono.apps.core.ui.base

/**
 * A view model whose content can be loaded again from the start.
 */
interface Refreshable {
    fun refresh()
}
