package com.dravono.apps.core.data.pagination

/**
 * Where a paginated list stands.
 */
sealed class PaginationState {
    /** Nothing requested yet. */
    object InitialState : PaginationState()

    /** A page is being fetched. */
    object LoadingState : PaginationState()

    /** The last request succeeded and more pages can be loaded. */
    object IdleState : PaginationState()

    /** Every page has been loaded. */
    object Exhausted : PaginationState()

    /** Loading a further page failed; the pages loaded so far stay. */
    data class Error(val throwable: Throwable) : PaginationState()

    /** Loading the first page failed, so there is nothing to show. */
    data class Failure(val throwable: Throwable) : PaginationState()
}
