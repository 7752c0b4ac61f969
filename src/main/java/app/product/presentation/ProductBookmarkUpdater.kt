/*
 * Updates a UI Product when a bookmark change for it arrives, passing the context rewrite to the
 * domain-level updater that is imported under another name.
 */
package app.product.presentation

import app.event.ProductBookmarkState
import app.product.ProductBookmarkUpdater as ProductContextEditor
import javax.inject.Inject
import products.ProductBookmarkMatcher

// Applies a ProductBookmarkState to a Product it matches; other products are returned unchanged.
class ProductBookmarkUpdater @Inject constructor(
    private val productContextEditor: ProductContextEditor
) {

    fun withBookmarkState(product: Product, productBookmarkState: ProductBookmarkState): Product {
        return if (ProductBookmarkMatcher.matches(product, productBookmarkState)) {
            val newBookmarkContext = productContextEditor.applyBookmark(
                productBookmarkState.isBookmarked,
                product.context
            )
            // Only the bookmark context is replaced; all other fields are copied over, and the
            // original instance stays unchanged.
            product.copy(context = newBookmarkContext)
        } else {
            product
        }
    }
}
