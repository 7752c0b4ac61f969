package com.dravono.apps.core.ui.base

/**
 * An item that is told apart from others by its [id].
 */
interface WithId {
    val id: String
}
