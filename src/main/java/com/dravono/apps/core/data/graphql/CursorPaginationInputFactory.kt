/*
 * Builds the cursor pagination input for queries: forward requests set first and, when a cursor
 * exists, after, while backward requests set last and before.
 */
package com.dravono.apps.core.data.graphql

import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.core.data.CursorData
import javax.inject.Inject

class CursorPaginationInputFactory @Inject constructor() {

    fun fromAfterCursorData(
        afterCursorData: CursorData.AfterCursorData
    ) : Core_CursorPaginationInput {
        // With no cursor, after stays absent, so the request starts from the beginning of the list
        // with count items.
        return if (afterCursorData.cursor != null) {
            Core_CursorPaginationInput(
                first = Optional.Present(afterCursorData.count),
                after = Optional.Present(afterCursorData.cursor)
            )
        } else {
            Core_CursorPaginationInput(
                first = Optional.Present(afterCursorData.count)
            )
        }
    }

    fun fromCursorData(
        cursorData: CursorData
    ) : Core_CursorPaginationInput {
        return when (cursorData) {
            is CursorData.AfterCursorData ->
                fromAfterCursorData(cursorData)

            is CursorData.BeforeCursorData ->
                Core_CursorPaginationInput(
                    last = Optional.Present(cursorData.count),
                    before = Optional.Present(cursorData.cursor)
                )
        }
    }
}
