/*
 * Holds one numbered page of results with totals for the whole list.
 */
package com.dravono.apps.core.data.model

data class PaginatedListResponse<T>(
    val page: Int,
    val totalResults: Int,
    val totalPages: Int,
    val results: List<T>
) {
    /**
     * With totalPages 3, this is true for pages 0 and 1.
     */
    val hasMorePages: Boolean get() = page < totalPages - 1
}
