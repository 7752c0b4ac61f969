package com.dravono.apps.core.data

/**
 * Which page of a cursor-paginated list to request: [count] items after or before [cursor].
 */
sealed class CursorData {

    /** A null cursor asks for the first page. */
    data class AfterCursorData(val cursor: String?, val count: Int) : CursorData()

    data class BeforeCursorData(val cursor: String, val count: Int) : CursorData()
}
