/*
 * Records whether one product is bookmarked and in which context, as a value object comparing all
 * three constructor fields.
 */
package app.event

class ProductBookmarkState(val productId: String, val bookmarked: Boolean, val bookmarkContext: BookmarkContext2) {

    /**
     * Computed alias that always returns bookmarked; it stores nothing, so equals and hashCode do
     * not need to include it.
     */
    val isBookmarked: Boolean get() = bookmarked

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductBookmarkState) return false

        if (productId != other.productId) return false
        if (bookmarked != other.bookmarked) return false
        if (bookmarkContext != other.bookmarkContext) return false

        return true
    }

    override fun hashCode(): Int {
        // Two states differing only in bookmarked end up with hashes exactly 31 apart, modulo Int
        // overflow, after the context step.
        var result = productId.hashCode()
        // booleans hash as 1 / 0
        result = 31 * result + (if (bookmarked) 1 else 0)
        result = 31 * result + bookmarkContext.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductBookmarkState(productId=$productId, bookmarked=$bookmarked, bookmarkContext=$bookmarkContext)"
    }
}
