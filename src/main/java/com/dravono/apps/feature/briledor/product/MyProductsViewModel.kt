/*
 * Loads pages of bookmarked products for the current content context, turns each result into a
 * product element and merges all pages into one list grouped by category with headers.
 * setContentContext must run before any page is fetched, because the page source reads the context
 * it stores. A refresh replaces the list with a single empty placeholder, which is removed when
 * the next page starts loading. Bookmark results swap the matching element in place.
 */
package com.dravono.apps.feature.briledor.product

import app.product.presentation.ProductItem
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.common.CollectionUtils
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.data.PageFactory
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.data.repository.ProductRepository
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListItem
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkHandler
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.briledor.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import app.data.PaginatedData
import logging.Logger
import app.ui.model.ContentContextMapper

@HiltViewModel
class MyProductsViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val stringResourceProvider: StringResourceProvider,
    private val bookmarkProductUseCase: ProductBookmarkHandler,
    private val productRepository: ProductRepository,
    private val productBaseDataDomainToProductUIConverter: ProductBaseDataConverter,
) : SimplePagingViewModel<ProductListItem>(baseDependencies) {

    /**
     * Set only by setContentContext; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentContentContext: ContentContext

    /* Bookmark product */

    private fun onProductBookmarked(product: ProductItem) {
        // Only the element whose id matches is rebuilt, so it keeps its position; headers and
        // other items pass through unchanged.
        val items = state.items.map { item ->
            if (item is ProductListItem.ProductElement && item.id == product.id) {
                ProductListItem.ProductElement(product)
            } else {
                item
            }
        }
        setState(state.copy(items = items, errorMessage = null))
    }

    private fun showBookmarkError(throwable: Throwable) {
        Logger.d(throwable, "Error bookmarking product!")
        val message = exceptionHandler.getErrorMessage(throwable)
        // Items are kept and only the error message is added.
        setStateWithError(state = state.copy(errorMessage = message), throwable = throwable)
    }

    fun bookmarkProduct(product: ProductItem) {
        viewModelScope.launch {
            // Each product the handler emits updates the list; a failure stops collection and
            // shows an error instead.
            bookmarkProductUseCase.observeProduct(product)
                .catch { showBookmarkError(it) }
                .collect(::onProductBookmarked)
        }
    }

    /* Paging */

    fun setContentContext(contentContext: ContentContext) {
        currentContentContext = contentContext
        // The context is stored before the filter is set, so a page source built afterwards uses
        // the new context.
        setFilter(ContentContextMapper.map(contentContext))
    }

    override fun mergeItems(
        current: List<ProductListItem>,
        new: List<ProductListItem>,
    ): List<ProductListItem> {
        return mutableListOf<ProductListItem>().apply {
            // The list is rebuilt from every product element of both lists, so old headers and the
            // empty placeholder are dropped and headers are regenerated.
            val productElements = (current.asSequence() + new)
                .filterIsInstance<ProductListItem.ProductElement>()
            // Products grouped by category, in the order the categories first appear
            val products = buildMap<String?, MutableList<ProductListItem>> {
                productElements.forEach { element ->
                    val categoryName = CollectionUtils.normalizeCategory(element.product.category)
                    // buildMap keeps insertion order, so a category's group sits where its first
                    // product appeared; products without a category share the null key.
                    this.getOrPut(categoryName) { mutableListOf() }.add(element)
                }
            }

            // With only one group no null header is shown; for groups "Shoes" and null, the null
            // group gets the uncategorized header, but if null is the sole group it gets none.
            val unnamedCategory = products.size > 1
            products.forEach { (key, value) ->
                when {
                    key != null -> add(ProductListItem.Header(key))
                    unnamedCategory -> add(
                        ProductListItem.Header(
                            stringResourceProvider.getString(R.string.uncategorized_products)
                        )
                    )
                }
                addAll(value)
            }
        }
    }

    override fun getCurrentPageSource(): Observable<CursorPaginatedListResponse<ProductListItem>> {
        // The cursor from getPreviousPageKey selects which page to load.
        return productRepository.observeBookmarkedProducts(
            currentContentContext,
            getPreviousPageKey()
        )
            .map { response ->
                PageFactory.createPage(
                    PaginatedData<ProductListItem>(
                        results = response.results.map {
                            // Each domain result goes through the converter, which picks event or
                            // community mapping.
                            ProductListItem.ProductElement(productBaseDataDomainToProductUIConverter.toProductUi(it))
                        },
                        info = response.info
                    )
                )
            }.asObservable()
    }

    override fun onNextPageLoadStart() {
        // Removes the placeholder added by onRefreshStarted so it does not sit above the loaded
        // items.
        val items = state.items.minus(ProductListItem.EmptyElement)
        setState(state.copy(items = items, errorMessage = null))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching my products!")
        val message = exceptionHandler.getErrorMessage(throwable)
        // Existing items are kept; only the refresh flag and the message change.
        setState(state.copy(isRefreshing = false, errorMessage = message))
    }

    override fun onRefreshStarted() {
        super.onRefreshStarted()
        // The whole state is replaced, dropping previous items and any error message.
        setState(
            SimplePagingViewState(
                listOf(ProductListItem.EmptyElement),
                isRefreshing = isRefreshing()
            )
        )
    }
}
