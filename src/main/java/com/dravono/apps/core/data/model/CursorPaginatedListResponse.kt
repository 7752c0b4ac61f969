/*
 * Holds one cursor-paged list of results with its paging flags, cursors and counts. Factories wrap
 * a plain list as one complete page. The map variants transform the items but copy the paging data
 * unchanged, and append joins a following page onto this one.
 */
package com.dravono.apps.core.data.model

data class CursorPaginatedListResponse<T>(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
    val endCursor: String?,
    val totalCount: Int,
    val newCount: Int?,
    val results: List<T>
) {

    /**
     * A page read forward only: it starts at the first item and has no count of new items.
     */
    constructor(items: List<T>, endCursor: String?, hasNextPage: Boolean, totalCount: Int = items.size) : this(
        hasNextPage = hasNextPage,
        hasPreviousPage = false,
        startCursor = null,
        endCursor = endCursor,
        totalCount = totalCount,
        newCount = null,
        results = items
    )

    companion object {
        // Delegates to of, so it gives zero results and totalCount 0.
        fun <T> empty() = of<T>(listOf())

        fun <T> fromList(list: List<T>) = of(list)

        // The list is taken as the whole result: no cursors, no other pages, and totalCount equal
        // to list.size.
        fun <T> of(list: List<T>) = CursorPaginatedListResponse(
            hasNextPage = false,
            hasPreviousPage = false,
            startCursor = null,
            endCursor = null,
            totalCount = list.size,
            newCount = null,
            results = list
        )
    }

    fun <R> map(mapper: (T) -> R): CursorPaginatedListResponse<R> = CursorPaginatedListResponse(
        hasNextPage = this.hasNextPage,
        hasPreviousPage = this.hasPreviousPage,
        startCursor = this.startCursor,
        endCursor = this.endCursor,
        totalCount = this.totalCount,
        newCount = this.newCount,
        results = this.results.map(mapper)
    )

    /**
     * totalCount is copied unchanged, so 10 items with 2 null mappings give 8 results but
     * totalCount 10.
     */
    fun <R> mapNotNull(mapper: (T) -> R?): CursorPaginatedListResponse<R> = CursorPaginatedListResponse(
        hasNextPage = this.hasNextPage,
        hasPreviousPage = this.hasPreviousPage,
        startCursor = this.startCursor,
        endCursor = this.endCursor,
        totalCount = this.totalCount,
        newCount = this.newCount,
        results = this.results.mapNotNull(mapper)
    )

    suspend fun <R> mapNotNullSuspend(mapper: suspend (T) -> R?): CursorPaginatedListResponse<R> = CursorPaginatedListResponse(
        hasNextPage = this.hasNextPage,
        hasPreviousPage = this.hasPreviousPage,
        startCursor = this.startCursor,
        endCursor = this.endCursor,
        totalCount = this.totalCount,
        newCount = this.newCount,
        results = mutableListOf<R>().apply {
            // Here results is this response's property, not the list being built; mapper runs on
            // each item in order, and only non-null values are kept.
            results.forEach { result ->
                mapper(result)?.let { add(it) }
            }
        }
    )

    /**
     * Start cursor and backward flag come from this page, while end cursor, forward flag and
     * counts come from next; 20 results plus 20 give 40.
     */
    fun append(next: CursorPaginatedListResponse<T>) = CursorPaginatedListResponse(
        hasNextPage = next.hasNextPage,
        hasPreviousPage = this.hasPreviousPage,
        startCursor = this.startCursor,
        endCursor = next.endCursor,
        totalCount = next.totalCount,
        newCount = next.newCount,
        results = this.results + next.results
    )
}
