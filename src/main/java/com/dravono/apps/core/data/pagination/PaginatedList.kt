package com.dravono.apps.core.data.pagination

/**
 * All items loaded so far, with the state of the loading.
 */
data class PaginatedList<T>(
    val items: List<T>,
    val state: PaginationState,
)
