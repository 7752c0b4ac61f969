package com.dravono.apps.feature.sessions.list

/**
 * A section header of the program list, built from an aggregation value.
 */
internal data class AggregationHeader(
    val id: String,
    val title: String,
)
