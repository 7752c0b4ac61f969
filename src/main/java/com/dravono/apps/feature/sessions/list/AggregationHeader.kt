package com.dravono.apps.feature.sessions.list

/**
 * Visible only inside this file.
 */
private data class AggregationHeader(
    val id: String,
    val title: String,
)
