/*
 * Loads the recommended products for one view and event page by page, and keeps the bookmark state
 * of the loaded items current. initialize must run before the first page loads, because
 * nextPageObservable reads viewId and the category id. Each page is fetched through
 * CoreApiRepository and mapped to ProductElement items. While a page loads, EmptyElement
 * placeholders are appended, and mergeItems drops them again. Bookmark changes arrive from two
 * sources: the coroutine flow started by a tap in bookmarkProduct, and the Rx stream of bookmark
 * states subscribed in onInitialized. Both end in updateProduct, which replaces the item with the
 * same id.
 */
package com.dravono.apps.feature.items.list

import androidx.lifecycle.viewModelScope
import com.dravono.apps.android.coreapi.type.Core_EventProductCategoryFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.dravono.apps.core.data.createPaginatedList
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.graphql.toOptional
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListItem
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkHandler
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem as repeatElement
import com.dravono.apps.core.data.CursorData
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.graphql.CursorPaginationInputFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import app.event.ProductBookmarkState
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger
import app.product.presentation.ProductItem
import app.product.presentation.ProductItemMapper
import app.product.ProductBookmarkUpdater
import app.product.ProductDomainConverter
import products.ProductBookmarkMatcher
import io.reactivex.rxjava3.kotlin.subscribeBy

@HiltViewModel
class RecommendationsListViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val bookmarkProductUseCase: ProductBookmarkHandler,
    private val productConverter: ProductItemMapper,
    private val productBaseDataConverter: ProductDomainConverter,
    private val productBookmarkCommunicator: ProductBookmarkCommunicator,
    private val productContextEditor: ProductBookmarkUpdater,
    private val coreApiRepository: CoreApiRepository,
    private val cursorPaginationInputFactory: CursorPaginationInputFactory,
) : SimplePagingViewModel<ProductListItem>(baseDependencies) {

    /**
     * When this is null the request asks for products without a category, not for all products.
     */
    private var categoryId: String? = null
    /**
     * Set only by initialize. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewId: String

    fun bookmarkProduct(product: ProductItem) {
        viewModelScope.launch {
            // Every product the handler's flow emits replaces the item with the same id. An error
            // stops the collection and becomes the state's error message.
            bookmarkProductUseCase.observeProduct(product)
                .catch {
                    handleError(it)
                }
                .collect {
                    updateProduct(it)
                }

        }
    }

    /**
     * eventId is not declared in this class. It is used through getEventId() for both the request
     * and the mapping.
     */
    fun initialize(viewId: String, categoryId: String?, eventId: String) {
        this.viewId = viewId
        this.categoryId = categoryId
        this.eventId = eventId
    }

    private fun handleError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching recommended products")
        // Unlike onPageError, this also passes the throwable to updateState.
        updateState(currentState.copy(errorMessage = errorMessageProvider.getMessage(throwable)), throwable)
    }

    override fun onInitialized() {
        super.onInitialized()
        // The stream is subscribed on the IO scheduler but observed on the main scheduler, so
        // state updates happen on the main thread.
        val productChanges = productBookmarkCommunicator.bookmarkStates
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)

        // The subscription is handed to addDisposable rather than kept here.
        addDisposable(productChanges.subscribeBy(
            onNext = {
                onProductBookmarkChange(it)
            }
        ))
    }


    /**
     * Changes made outside this screen also reach the list. For each matching ProductElement, only
     * the bookmark flag in its context is rewritten, through productContextEditor.
     */
    private fun onProductBookmarkChange(productBookmarkState: ProductBookmarkState) {
        // Find product that match the emitted event
        currentState.items
            .filterIsInstance<ProductListItem.ProductElement>()
            .filter { (product) ->
                ProductBookmarkMatcher.matches(product, productBookmarkState)
            }
            .forEach { (product) ->
                // Copy the product with the new bookmark value
                updateProduct(product.copy(context = productContextEditor.applyBookmark(productBookmarkState.isBookmarked, product.context)))
            }
    }

    private fun updateProduct(product: ProductItem) {
        val newItemList = currentState.items.map {
            // Items are matched by id, so EmptyElement placeholders and products with other ids
            // pass through unchanged. If no id matches, the list is equal to the old one.
            if (it is ProductListItem.ProductElement && it.id == product.id) {
                ProductListItem.ProductElement(product)
            } else {
                it
            }
        }
        // Only the items change, and every other field keeps its current value.
        updateState(currentState.copy(items = newItemList))
    }

    override fun mergeItems(
        current: List<ProductListItem>,
        new: List<ProductListItem>
    ): List<ProductListItem> {
        // Whatever the base merge returns, only ProductElement entries survive, which removes the
        // EmptyElement placeholders added in onNextPageLoadStart.
        return super.mergeItems(current, new)
            .filterIsInstance<ProductListItem.ProductElement>()
    }

    /**
     * Builds the category filter, requests the page after previousPageKey, and maps each node
     * first to a domain product and then to a list item.
     */
    override fun nextPageObservable(): io.reactivex.rxjava3.core.Observable<CursorPaginatedListResponse<ProductListItem>> {
        // withoutCategory is true only when categoryId is null.
        val categoryFilter = Core_EventProductCategoryFilterInput(
            categoryId = categoryId.toOptional(),
            withoutCategory = (categoryId == null).toOptional()
        )

        val filterInput = Core_EventProductsQueryFilterInput(
            categoryId = categoryFilter.toOptional()
        )

        // PAGE_SIZE is 50, so each request asks for up to 50 products after the last cursor.
        val cursor = cursorPaginationInputFactory.fromAfterCursorData(CursorData.AfterCursorData(previousPageKey, PAGE_SIZE))
        return coreApiRepository
            .productRecommendations(viewId, cursor, filterInput, getEventId())
            .map { data ->
                val totalCount = data.list.eventProducts.recommended.totalCount
                // Both conversions use the same event id, so the items carry event-specific data.
                val list = data.list.eventProducts.recommended.nodes.map {
                    val productDomain = productBaseDataConverter.toProductWithEventFromFragment(it.productBasicInfoWithEvent, getEventId())
                    val item = productConverter.toEventProductItem(productDomain, getEventId())

                    ProductListItem.ProductElement(item)
                }
                // The page info and total count returned by the server decide the next cursor and
                // whether more pages exist.
                createPaginatedList(data.list.eventProducts.recommended.pageInfo.pageInfoBis, list, totalCount)
            }
    }

    override fun onNextPageLoadStart() {
        super.onNextPageLoadStart()

        var newItems = currentState.items
        // This check stops a second load start from stacking more placeholders. For example, with
        // 50 products and no refresh, the list becomes 50 products plus one EmptyElement, and a
        // repeated call leaves it at 51 items.
        if (newItems.lastOrNull() !is ProductListItem.EmptyElement) {
            // Append placeholder elements while the page loads
            newItems = newItems + repeatElement(ProductListItem.EmptyElement, if (isRefreshing()) 7 else 1)
        }

        // A new state is built instead of a copy, so every field other than the items and the
        // refresh flag takes its constructor value, not the one in currentState.
        updateState(SimplePagingViewState(newItems, isRefreshing()))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching recommended products")
        // Only the error message changes. The items, including any placeholders already appended,
        // stay as they are.
        updateState(currentState.copy(errorMessage = errorMessageProvider.getMessage(throwable)))
    }

    companion object {
        /**
         * The number of products requested for each page.
         */
        private const val PAGE_SIZE = 50
    }
}
