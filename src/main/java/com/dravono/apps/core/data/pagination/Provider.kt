package com.dravono.apps.core.data.pagination

import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import kotlinx.coroutines.flow.Flow

/**
 * Supplies the page after a cursor; a null cursor asks for the first page.
 */
interface Provider<T> {
    fun nextPageObservable(after: String?): Flow<CursorPaginatedListResponse<T>>
}
