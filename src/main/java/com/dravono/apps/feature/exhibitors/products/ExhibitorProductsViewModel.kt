/*
 * A paging view model lists an exhibitor's products and keeps their bookmark state current.
 * initialize must run first: it stores the exhibitor id, optional root category and content
 * context that getCurrentPageSource reads whenever the base class asks for a page. It also
 * subscribes to broadcast bookmark states. Each page arrives from the repository as a Flow of
 * domain data, which ProductsFlow and ProductsCollector turn into product list items wrapped in a
 * cursor page, exposed as an Observable. Local and broadcast bookmark changes both rebuild the
 * items in the current view state.
 */
package com.dravono.apps.feature.exhibitors.products

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.PageFactory
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import app.event.ProductBookmarkState
import com.dravono.apps.core.data.repository.ExhibitorRepository
import app.product.presentation.Product
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListItem
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkHandler
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.briledor.product.ProductBaseDataConverter
import dagger.hilt.android.lifecycle.HiltViewModel
import app.product.ProductData
import app.ui.model.ContentContextMapper
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import logging.Logger
import app.data.PaginatedData
import app.product.presentation.ProductBookmarkUpdater
import io.reactivex.rxjava3.kotlin.subscribeBy

@HiltViewModel
class ExhibitorProductsViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val bookmarkProductUseCase: ProductBookmarkHandler,
    private val exhibitorRepository: ExhibitorRepository,
    private val productBaseDataDomainToProductUIConverter: ProductBaseDataConverter,
    private val productBookmarkCommunicator: ProductBookmarkCommunicator,
    private val productModifier: ProductBookmarkUpdater,
) : SimplePagingViewModel<ProductListItem>(baseDependencies) {

    /**
     * Set only by initialize; reading these lateinit fields before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var exhibitorId: String
    private var rootCategoryId: String? = null
    private lateinit var contentContext: ContentContext

    fun initialize(exhibitorId: String, rootCategoryId: String?, contentContext: ContentContext) {
        this.contentContext = contentContext
        this.exhibitorId = exhibitorId
        this.rootCategoryId = rootCategoryId
        setFilter(ContentContextMapper.map(contentContext))
        // Results are observed on the main scheduler, so onProductBookmarked edits the view state
        // there. Each call to initialize adds one more subscription, handed to addDisposable.
        addDisposable(productBookmarkCommunicator.bookmarkStates
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(onNext = ::onProductBookmarked))
    }

    fun bookmarkProduct(product: Product) {
        // Every product the handler emits replaces the item with the same id. Once catch has
        // handled an error, the flow completes and no further updates arrive.
        viewModelScope.launch {
            bookmarkProductUseCase.observeProduct(product)
                .catch { showBookmarkError(it) }
                .collect(::updateProduct)
        }
    }

    // Region errors

    private fun showBookmarkError(throwable: Throwable) {
        Logger.d(throwable, "Error bookmarking program")
        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        // Only the error message changes; the listed items stay as they are.
        val newState = viewState.copy(errorMessage = errorMessage)
        postState(newState, throwable)
    }

    // Region Succeed

    private fun onProductBookmarked(productBookmarkState: ProductBookmarkState) {
        // Every product element is rebuilt with the broadcast state applied by productModifier.
        // Headers and placeholders pass through unchanged.
        val items = viewState.items.map {
            when (it) {
                ProductListItem.EmptyElement, is ProductListItem.Header -> it
                is ProductListItem.ProductElement ->
                    ProductListItem.ProductElement(productModifier.withBookmarkState(it.product, productBookmarkState))
            }
        }
        // Clears any earlier error, because a successful update supersedes it.
        val newState = viewState.copy(items = items, errorMessage = null)
        postState(newState)
    }

    private fun updateProduct(product: Product) {
        val items = viewState.items.map {
            when (it) {
                ProductListItem.EmptyElement, is ProductListItem.Header -> it
                is ProductListItem.ProductElement ->
                    if (it.id == product.id) ProductListItem.ProductElement(product) else it
            }
        }
        val newState = viewState.copy(items = items, errorMessage = null)
        postState(newState)
    }

    // Region Paging

    override fun mergeItems(current: List<ProductListItem>, new: List<ProductListItem>): List<ProductListItem> {
        // Only product elements survive, and the first occurrence of each id wins. For example,
        // current [Empty, Empty, A] and new [A', B] with A' sharing A's id gives [A, B], so
        // headers and placeholders are dropped.
        return (current.asSequence() + new)
            .filterIsInstance<ProductListItem.ProductElement>()
            .distinctBy { it.id }
            .toList()
    }

    /**
     * previousPageKey, from the base class, is the cursor passed as after. The flow runs only when
     * the returned Observable is subscribed.
     */
    override fun getCurrentPageSource(): Observable<CursorPaginatedListResponse<ProductListItem>> =
        ProductsFlow(
            exhibitorRepository.getExhibitorProducts(
                exhibitorId = exhibitorId,
                contentContext = contentContext,
                rootCategoryId = rootCategoryId,
                after = previousPageKey
            )
        ).asObservable()

    override fun onNextPageLoadStart() {
        // Subtracting a single element removes just its first equal occurrence, so one
        // EmptyElement goes and all other items remain.
        val items = viewState.items - ProductListItem.EmptyElement
        postState(viewState.copy(items = items))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching exhibitor's products")

        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        // Items are kept, so a failed page leaves earlier pages visible alongside the message.
        val newState = viewState.copy(errorMessage = errorMessage)
        postState(newState)
    }

    override fun onRefreshStarted() {
        super.onRefreshStarted()

        // Adding placeholder items
        val items = listOf(ProductListItem.EmptyElement, ProductListItem.EmptyElement)
        // A fresh state, not a copy: earlier items and errors are discarded, and two placeholders
        // are shown until pages merge in.
        postState(SimplePagingViewState(items = items, isRefreshing = isRefreshing()))
    }

    /**
     * Adapts the repository flow without buffering. Collecting this flow collects the wrapped one
     * through ProductsCollector.
     */
    private inner class ProductsFlow(
        private val flow: Flow<PaginatedData<ProductData>>
    ) : Flow<CursorPaginatedListResponse<ProductListItem>> {
        override suspend fun collect(collector: FlowCollector<CursorPaginatedListResponse<ProductListItem>>) {
            flow.collect(ProductsCollector(collector))
        }
    }

    private inner class ProductsCollector(
        private val collector: FlowCollector<CursorPaginatedListResponse<ProductListItem>>
    ) : FlowCollector<PaginatedData<ProductData>> {
        override suspend fun emit(value: PaginatedData<ProductData>) {
            // Each domain result is converted to a UI product. An empty results list yields an
            // empty page.
            val items = value.results.map {
                ProductListItem.ProductElement(productBaseDataDomainToProductUIConverter.toProductUi(it))
            }
            // value.info is carried over unchanged, so the page keeps the repository's cursor
            // information.
            collector.emit(PageFactory.createCursorPage(PaginatedData(items, value.info)))
        }
    }

    companion object
}
