package products

import androidx.compose.runtime.internal.StabilityInferred
import app.event.BookmarkContext2
import app.event.ProductBookmarkState
import app.product.ProductBookmarkContext
import app.product.presentation.ProductItem

/**
 * Matches [ProductItem] with bookmark states based on their context.
 */
object ProductBookmarkMatcher {

    /**
     * Checks if a [BookmarkContext2] belongs to the given [ProductBookmarkContext].
     *
     * - [ProductBookmarkContext.CommunityContext]: Only matches [BookmarkContext2.ProductContext]
     * - [ProductBookmarkContext.EventContext]: Only matches [BookmarkContext2.EventContext] with the same eventId
     */
    private fun isBookmarkMatch(
        productContext: ProductBookmarkContext,
        productBookmarkContext: BookmarkContext2,
    ): Boolean =
        when (productContext) {
            is ProductBookmarkContext.CommunityContext -> {
                // A community product matches any ProductContext bookmark, with no event id
                // checked.
                productBookmarkContext is BookmarkContext2.ProductContext
            }
            is ProductBookmarkContext.EventContext -> {
                // An event bookmark matches only when its eventId equals the product's. The same
                // product bookmarked under another event does not match.
                productBookmarkContext is BookmarkContext2.Event &&
                    productContext.eventId == productBookmarkContext.eventId
            }
        }

    /**
     * Returns true if [product] matches the given [bookmarkState] (same id and belongs to the right context).
     */
    fun matches(
        product: ProductItem,
        bookmarkState: ProductBookmarkState,
    ): Boolean =
        product.id == bookmarkState.productId &&
            isBookmarkMatch(
                productContext = product.context,
                productBookmarkContext = bookmarkState.bookmarkContext,
            )
}
