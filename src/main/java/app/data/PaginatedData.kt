package app.data

/**
 * Generic container for paginated results
 */
data class PaginatedData<T>(
    val results: List<T>,
    val info: PaginationInfo
)
