/*
 * Sets a product's bookmark flag while keeping the event or community the product belongs to.
 */
package app.product

import com.dravono.apps.core.data.model.BookmarkState
import javax.inject.Inject

class ProductBookmarkUpdater @Inject constructor() {
    fun applyBookmark(bookmarked: Boolean, context: ProductBookmarkContext): ProductBookmarkContext {
        // Both context variants get the same new state, and the sealed when needs a branch for
        // every subclass.
        val nextBookmark = BookmarkState.Bookmarked.Value(bookmarked)
        return when (context) {
            is ProductBookmarkContext.CommunityContext -> context.copy(bookmark = nextBookmark)
            is ProductBookmarkContext.EventContext -> context.copy(bookmark = nextBookmark)
        }
    }
}
