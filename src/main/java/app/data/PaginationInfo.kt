/*
 * Cursor and page-flag state for one page, plus the total result count.
 */
package app.data

data class PaginationInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val totalCount: Int
)
