package filtering

import selection.Filter

/**
 * One program list request: the view and event it lists, the search text (null for none) and the
 * selected filters.
 */
data class FilterRequest(
    val viewId: String,
    val searchQuery: String?,
    val filters: List<Filter>,
    val eventId: String
)
