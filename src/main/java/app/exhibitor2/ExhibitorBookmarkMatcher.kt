/*
 * Decides whether an exhibitor matches a given bookmark state. The exhibitor ids must be equal
 * first, and then the two bookmark contexts must agree.
 */
package app.exhibitor2

import app.event.BookmarkContext
import app.event.BookmarkContext3
import app.event.ExhibitorBookmarkState

object ExhibitorBookmarkMatcher {
    fun matchesBookmark(exhibitor: Exhibitor, bookmarkState: ExhibitorBookmarkState): Boolean =
        exhibitor.id == bookmarkState.exhibitorId
                && matchesContext(exhibitor.context, bookmarkState.bookmarkContext)

    /**
     * A community context matches only the NoContext variant. An event context matches only an
     * Event variant with the same event id. So equal ids alone never count as a match.
     */
    private fun matchesContext(
        exhibitorContext: BookmarkContext,
        exhibitorBookmarkContext: BookmarkContext3
    ) = when (exhibitorContext) {
        is BookmarkContext.CommunityContext -> exhibitorBookmarkContext is BookmarkContext3.NoContext
        is BookmarkContext.EventContext -> exhibitorBookmarkContext is BookmarkContext3.Event
                            && exhibitorContext.eventId == exhibitorBookmarkContext.eventId
    }
}
