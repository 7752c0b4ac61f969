package com.dravono.apps.core.data.repository

import app.event.BookmarkContext2 as ProductBookmarkContext
import app.event.ProductBookmarkState
import javax.inject.Inject

/**
 * Represents the business logic of handling the bookmark state of a Product from the UI layer.
 */
class ProductBookmarkRepository @Inject constructor(
    private val productRepository: ProductRepository,
) {
    /**
     * Toggles the bookmark of the Product, in the community or in the event of the [bookmarkContext].
     */
    suspend fun updateBookmark(
        productId: String,
        bookmarkContext: ProductBookmarkContext,
    ): ProductBookmarkState {
        // The exhaustive when forces every new context type to be handled. ProductContext toggles
        // the community bookmark, and EventContext toggles the bookmark for that event.
        return when (bookmarkContext) {
            ProductBookmarkContext.ProductContext -> {
                productRepository.toggleCommunityBookmark(productId)
            }
            is ProductBookmarkContext.Event -> {
                productRepository.toggleEventBookmark(productId, bookmarkContext.eventId)
            }
        }
    }
}
