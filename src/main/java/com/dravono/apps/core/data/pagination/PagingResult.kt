package com.dravono.apps.core.data.pagination

import com.dravono.apps.core.data.model.CursorPaginatedListResponse

/**
 * The page loaded before and the page just loaded, so a list can tell what changed.
 */
data class PagingResult<T>(
    val previousResponse: CursorPaginatedListResponse<T>,
    val currentResponse: CursorPaginatedListResponse<T>,
)
