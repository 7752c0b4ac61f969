/*
 * Sends a product's bookmark change to the repository and streams the product states shown while
 * it runs. observeProduct emits an optimistically inverted product first, then the product
 * carrying the repository's answer. updateBookmark checks login and connectivity, calls the
 * repository and, on success, posts the result through ProductBookmarkCommunicator. Private
 * helpers convert between ProductBookmarkContext and the event BookmarkContext.
 */
package com.dravono.apps.core.ui.adapter.vh.product

import auth.NotLoggedInException
import bookmark.BookmarkStateMapper
import com.dravono.apps.core.common.fallbackTo
import com.dravono.apps.core.common.startWith
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isBookmarked
import com.dravono.apps.core.data.repository.ProductBookmarkRepository
import app.event.BookmarkContext2 as BookmarkContext
import app.event.ProductBookmarkState
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import app.product.presentation.ProductItem
import app.product.ProductBookmarkContext
import appstate.AppStateManager

class ProductBookmarkHandler @Inject
constructor(
    private val stateManager: AppStateManager,
    private val sessionManager: SessionManager,
    private val productsRepository: ProductBookmarkRepository,
    private val productBookmarkCommunicator: ProductBookmarkCommunicator
) {

    // Builds the request payload: a community product maps to BookmarkContext.ProductContext, and
    // an event product maps to BookmarkContext.Event with its eventId; the when has no else, so a
    // new context subtype fails to compile here.
    private fun toBookmarkState(
        product: ProductItem,
        bookmarkState: BookmarkState.Bookmarked
    ): ProductBookmarkState {
        val context = product.context
        val bookmarkContext = when (context) {
            is ProductBookmarkContext.CommunityContext -> BookmarkContext.ProductContext
            is ProductBookmarkContext.EventContext -> BookmarkContext.Event(
                eventId = context.eventId
            )
        }

        return ProductBookmarkState(
            productId = product.id,
            bookmarked = bookmarkState.isBookmarked(),
            bookmarkContext = bookmarkContext
        )
    }

    // copy is declared on each subtype rather than on the sealed parent, so every branch repeats
    // it to swap in the new bookmark.
    private fun applyBookmarkState(
        context: ProductBookmarkContext,
        state: BookmarkState
    ): ProductBookmarkContext {
        return when (context) {
            is ProductBookmarkContext.CommunityContext -> context.copy(
                bookmark = state
            )
            is ProductBookmarkContext.EventContext -> context.copy(
                bookmark = state
            )
        }
    }

    // Login is checked first, so a logged-out offline user gets NotLoggedInException; being
    // offline is reported as UnknownHostException without any network attempt.
    private fun ensureAccess() {
        if (!sessionManager.isLoggedIn()) {
            throw NotLoggedInException()
        }

        if (!stateManager.isOnline()) {
            throw UnknownHostException()
        }
    }

    suspend fun updateBookmark(
        productBookmarkState: ProductBookmarkState
    ): ProductBookmarkState {
        ensureAccess()
        // ensureAccess throws before this block; repository failures are rethrown by getOrThrow,
        // and the communicator is posted only on success.
        return runCatching {
            productsRepository.updateBookmark(
                productBookmarkState.productId, productBookmarkState.bookmarkContext
            )
        }.onSuccess { ProductBookmarkId ->
            productBookmarkCommunicator.postBookmarkState(ProductBookmarkId)
        }.getOrThrow()
    }

    fun observeProduct(product: ProductItem): Flow<ProductItem> {
        val productContext = product.context
        val initialState = BookmarkStateMapper.toBookmarked(productContext.bookmark)

        val stateChangeFlow = flow {
            val state = updateBookmark(toBookmarkState(product, initialState))
            emit(
                product.copy(
                    context = applyBookmarkState(
                        productContext,
                        BookmarkState.Bookmarked.Value(state.bookmarked)
                    )
                )
            )
        }

        // Emitted first, showing the inverse of the stored state before the repository answers.
        val fallbackProduct = product.copy(
            context = applyBookmarkState(
                productContext,
                BookmarkStateMapper.inverse(initialState)
            )
        )

        // distinctUntilChanged drops an emission equal to the previous one, for example when the
        // repository result matches the optimistic product; the untouched product is handed to
        // fallbackTo.
        return (
            stateChangeFlow
                .startWith(fallbackProduct)
                .fallbackTo(product)
        ).distinctUntilChanged()
    }
}
