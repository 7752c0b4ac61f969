package com.dravono.apps.maps

/**
 * Pairs an exhibitor id with the id of its event.
 */
data class ExhibitorBaseInfo(
    val exhibitorId: String,
    val eventId: String
)
