package com.dravono.apps.core.ui.base

/**
 * A fragment that may hold back the invalidation of its activity's options menu.
 */
interface MenuInvalidationEvaluator {
    fun shouldInvalidateMenu(): Boolean
}
