/*
 * Returns a copy of a bookmark context whose state is replaced by an explicit bookmarked value.
 */
package app.event

import com.dravono.apps.core.data.model.BookmarkState
import javax.inject.Inject

class BookmarkContextUpdater @Inject constructor() {
    fun updateBookmark(
        bookmarked: Boolean,
        context: BookmarkContext
    ): BookmarkContext {
        val bookmarkState = BookmarkState.Bookmarked.Value(bookmarked)

        // The when covers every subtype of the sealed class, and each branch keeps its ids while
        // only swapping the state.
        return when (context) {
            is BookmarkContext.CommunityContext -> context.copy(
                bookmark = bookmarkState
            )

            is BookmarkContext.EventContext -> context.copy(
                bookmark = bookmarkState
            )
        }
    }
}
