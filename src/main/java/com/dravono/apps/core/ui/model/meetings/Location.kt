package com.dravono.apps.core.ui.model.meetings

/**
 * Where a meeting takes place: online, or at a place of the event.
 */
sealed class Location {
    abstract val text: String

    data class Virtual(override val text: String) : Location()

    data class Physical(override val text: String, val hasMap: Boolean = false) : Location()
}
