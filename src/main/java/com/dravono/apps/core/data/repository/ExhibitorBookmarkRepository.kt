package com.dravono.apps.core.data.repository

import app.event.BookmarkContext3 as ExhibitorBookmarkContext
import app.event.ExhibitorBookmarkState
import javax.inject.Inject

/**
 * Represents the business logic of handling the bookmark state of an Exhibitor from the UI layer.
 */
class ExhibitorBookmarkRepository @Inject constructor(
    private val exhibitorRepository: ExhibitorRepository,
) {
    /**
     * Toggles the bookmark of the Exhibitor, in the community or in the event of the [bookmarkContext].
     */
    suspend fun updateBookmark(
        exhibitorId: String,
        bookmarkContext: ExhibitorBookmarkContext,
    ): ExhibitorBookmarkState {
        // The when is an expression, so it must cover every context type. A new type will not
        // compile until it is handled here. NoContext toggles the community bookmark, not an event
        // one.
        return when (bookmarkContext) {
            ExhibitorBookmarkContext.NoContext -> {
                exhibitorRepository.toggleCommunityBookmark(exhibitorId)
            }
            is ExhibitorBookmarkContext.Event -> {
                exhibitorRepository.toggleEventBookmark(exhibitorId, bookmarkContext.eventId)
            }
        }
    }
}
