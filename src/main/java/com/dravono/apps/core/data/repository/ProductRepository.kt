package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.dravono.apps.core.data.CursorData
import com.dravono.apps.core.data.graphql.CursorPaginationInputFactory
import com.dravono.apps.core.data.graphql.core.ProductRepository as CoreProductApiClient
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.di.IoDispatcher
import app.community.MyCommunityViewConverter
import app.community.MyCommunityViewDomainData as MyCommunityViewData
import app.data.PaginatedData
import app.event.BookmarkContext2 as BookmarkContext
import app.event.ProductBookmarkState
import app.product.ProductConnectionMapper
import app.product.ProductData
import app.product.ProductDetail
import app.product.ProductDetailMapper
import app.product.ProductViewMapper
import app.product.ProductViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Every read here returns a cold Flow, so the request is made again on each collection. Toggles
 * are one-shot suspend calls.
 */
class ProductRepository @Inject constructor(
    private val coreProductApiClient: CoreProductApiClient,
    private val productDomainDataConverter: ProductDetailMapper,
    private val productListDomainDataConverter: ProductViewMapper,
    private val cursorDataToPaginationInputConverter: CursorPaginationInputFactory,
    private val productsConnectionConverter: ProductConnectionMapper,
    private val myCommunityViewDataConverter: MyCommunityViewConverter,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Observes bookmarked products for either an event or a community based on the context.
     *
     * @param contentContext The context containing either an event or community ID
     * @param after Pagination cursor for loading more products
     * @return Flow emitting a PaginatedData object with the list of bookmarked products
     */
    fun observeBookmarkedProducts(
        contentContext: ContentContext,
        after: String?
    ): Flow<PaginatedData<ProductData>> {
        // This when is used as an expression without else, so adding a ContentContext subtype
        // fails compilation until it gets a branch here.
        return when (contentContext) {
            is ContentContext.Event -> fetchEventBookmarks(contentContext.eventId, after)
            is ContentContext.Community -> fetchCommunityBookmarks(contentContext.communityId, after)
        }
    }

    /**
     * Observes bookmarked products for a community.
     *
     * @param communityId The ID of the community
     * @param after Pagination cursor for loading more products
     * @return Flow emitting a PaginatedData object with the list of bookmarked products
     */
    private fun fetchCommunityBookmarks(
        communityId: String,
        after: String?,
    ): Flow<PaginatedData<ProductData>> {
        return coreProductApiClient.getBookmarkedProductsForCommunity(communityId, after)
            .map { data ->
                val community = requireNotNull(data.community)
                productsConnectionConverter.mapConnection(community.products.bookmarks.productConnection)
            }
            .flowOn(ioDispatcher)
    }

    /**
     * Observes bookmarked products within a specific event.
     *
     * @param eventId The ID of the event
     * @param after Pagination cursor for loading more products
     * @return Flow emitting a PaginatedData object with the list of bookmarked products
     */
    private fun fetchEventBookmarks(
        eventId: String,
        after: String?,
    ): Flow<PaginatedData<ProductData>> {
        return coreProductApiClient.getBookmarkedProductsForEvent(eventId, after)
            .map { data ->
                productsConnectionConverter.mapConnectionWithEvent(
                    data.products.bookmarks.productConnectionWithEvent,
                    eventId
                )
            }
            .flowOn(ioDispatcher)
    }

    /**
     * Get my community view screen data.
     *
     * @param communityId The ID of the community to get the view for.
     *
     * @return The community view data, or null if the community has no such view.
     */
    fun observeMyCommunityView(
        communityId: String,
    ): Flow<MyCommunityViewData?> {
        return coreProductApiClient.getMyCommunityView(communityId)
            .map { data ->
                requireNotNull(data.community).contents?.views?.firstNotNullOfOrNull {
                    it.myCommunityView
                }?.let(myCommunityViewDataConverter::convert)
            }
            .flowOn(ioDispatcher)
    }

    /**
     * Observes details of a specific product.
     *
     * @param productId The ID of the product to retrieve
     * @param eventId Optional event ID for event-specific product data
     * @return Flow emitting a ProductDetail object with product details
     */
    fun observeProduct(productId: String, eventId: String?): Flow<ProductDetail> {
        return coreProductApiClient.getProduct(productId, eventId)
            .map { productDomainDataConverter.toProductDetail(it, eventId) }
            .flowOn(ioDispatcher)
    }

    /**
     * Observes a paginated list of products.
     *
     * @param after Pagination cursor for loading more products
     * @param filter Optional filter parameters for the product list
     * @return Flow emitting a ProductViewState object with the list of products
     */
    fun observeProductView(
        viewId: String,
        search: String?,
        after: String?,
        filter: Core_EventProductsQueryFilterInput?,
        eventId: String?
    ): Flow<ProductViewState> {
        // Page size is fixed at 50. A null after requests the first 50 products, and passing a
        // page's cursor requests up to the next 50.
        return coreProductApiClient.getProductView(
            viewId,
            search,
            cursorDataToPaginationInputConverter.fromAfterCursorData(
                CursorData.AfterCursorData(cursor = after, count = 50)
            ),
            filter,
            eventId
        )
            .map {
                // The eventId decides the mapping. Null uses the community-level mapper, and any
                // non-null value uses the event-scoped mapper with that ID.
                if (eventId == null) {
                    productListDomainDataConverter.mapData(it)
                } else {
                    productListDomainDataConverter.mapEventData(it, eventId)
                }
            }
            .flowOn(ioDispatcher)
    }

    /**
     * Toggles the community-level bookmark status for a product.
     *
     * @param productId The ID of the product to toggle
     * @return The updated bookmark status
     */
    suspend fun toggleCommunityBookmark(productId: String): ProductBookmarkState {
        // The whole mutation and result building run on ioDispatcher. The caller resumes in its
        // own context with the returned state.
        return withContext(ioDispatcher) {
            val result = coreProductApiClient.toggleBookmarkProductOnCommunity(productId)

            // Community toggles are tagged ProductContext, while event toggles carry their event
            // ID, so consumers can tell the two bookmark scopes apart.
            return@withContext ProductBookmarkState(
                productId = productId,
                bookmarked = result.product.isBookmarkedOnCommunityLevel,
                bookmarkContext = BookmarkContext.ProductContext
            )
        }
    }

    /**
     * Toggles the event-level bookmark status for a product.
     *
     * @param productId The ID of the product to toggle
     * @param eventId The ID of the event context
     * @return The updated bookmark status
     */
    suspend fun toggleEventBookmark(productId: String, eventId: String): ProductBookmarkState {
        return withContext(ioDispatcher) {
            val result = coreProductApiClient.toggleBookmarkProductOnEvent(productId, eventId)

            // requireNotNull throws IllegalArgumentException when the response has no withEvent
            // data, so the caller gets an exception rather than a guessed bookmark state. The
            // result reflects the server's state after the toggle, not a local flip.
            return@withContext ProductBookmarkState(
                productId = productId,
                bookmarked = requireNotNull(
                    value = result.product.withEvent
                ).isBookmarked,
                bookmarkContext = BookmarkContext.Event(eventId)
            )
        }
    }

    private companion object
}
