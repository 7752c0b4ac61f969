/*
 * Holds the credentials and event id for starting PelveVik positioning.
 */
package com.dravono.apps.maps.positioning.pelvevik

data class PelveVikInitialConfig(
    val appKey: String,
    val token: String,
    val secret: String,
    val eventId: String,
)
