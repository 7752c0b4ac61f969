/*
 * Runs the product details screen: it shows a product's summary, loads its full details and keeps
 * bookmark states in sync. `setProduct` must be called before `refresh`, `trackProductShow` or a
 * bookmark click, because `product` is `lateinit` and supplies the id, context and event id.
 * `refresh` first shows the summary with a loading placeholder. It then collects the repository
 * flow, and each emission replaces the items with built sections. It also subscribes to two
 * bookmark broadcast streams whose events patch matching products and exhibitors inside those
 * sections. Every change copies `state.items` and hands the result to `setState` or
 * `setErrorState`.
 */
package com.dravono.apps.feature.items.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import appstate.AppStateManager
import bookmark.BookmarkStateMapper
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.model.BookmarkState
import app.event.BookmarkContext2
import app.event.BookmarkContextUpdater
import app.event.ExhibitorBookmarkState
import app.event.ProductBookmarkState
import com.dravono.apps.core.data.model.isBookmarked
import app.product.ProductBookmarkContext
import app.product.ProductBookmarkUpdater
import app.product.ProductDetail as ProductDetailsDomainData
import com.dravono.apps.core.data.repository.ProductRepository
import app.exhibitor2.Exhibitor
import app.exhibitor2.ExhibitorBookmarkMatcher
import app.product.presentation.Product
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkHandler
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.base.ViewDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import logging.Logger
import products.ProductBookmarkMatcher
import model.LinkedExhibitorsItem
import model.LoadingItem
import model.ProductSummary
import model.SectionItem

/**
 * Dependencies are injected by Hilt; `baseDependencies` is passed on to `BaseViewModel`, which
 * supplies `state`, `exceptionHandler`, `schedulerProvider` and `addDisposable`.
 */
@HiltViewModel
class ProductViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val sectionsGenerator: ProductSectionsBuilder,
    private val appStateManager: AppStateManager,
    private val preferencesManager: PreferencesManager,
    private val bookmarkExhibitorUseCase: ExhibitorBookmarkInteractor,
    private val bookmarkProductUseCase: ProductBookmarkHandler,
    private val exhibitorBookmarkCommunicator: ExhibitorBookmarkCommunicator,
    private val productBookmarkCommunicator: ProductBookmarkCommunicator,
    private val exhibitorContextEditor: BookmarkContextUpdater,
    private val productDetailsAnalyticsUseCase: ProductAnalytics,
    private val productRepository: ProductRepository,
    private val productContextEditor: ProductBookmarkUpdater,
) : BaseViewModel<ProductViewState>(baseDependencies), Refreshable {

    /**
     * Reading this, or the getters below that depend on it, before `setProduct` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var product: Product
    private val productId get() = product.id
    private val productContext get() = product.context
    private var productSummary: ProductSummary? = null

    /**
     * Set from the passed product in `setProduct`, then overwritten with the loaded name each time
     * `onProduct` runs.
     */
    lateinit var productName: String

    /**
     * Navigation events are posted here; views observe them through the read-only `destination`.
     */
    private val mutableDestination = SingleLiveEvent<ProductDetailsDestination>()
    val destination: LiveData<ProductDetailsDestination> = mutableDestination

    /**
     * Builds a fresh `ProductViewState` from the sections alone, so the summary and `LoadingItem`
     * placed by `refresh` are replaced rather than merged.
     */
    private fun onProduct(data: ProductDetailsDomainData) {
        this.productName = data.basicData.item.name
        setState(
            ProductViewState(
                items = sectionsGenerator.buildSections(
                    data = data
                )
            )
        )
    }

    /**
     * Gathers products from every `SectionItem`. Each product matching the broadcast state gets a
     * copy with an updated bookmark context. `updateProduct` runs once per match, so each match
     * costs a separate `setState`.
     */
    private fun onProductBookmarked(productBookmarkState: ProductBookmarkState) {
        state.items.filterIsInstance<SectionItem>()
            .map { it.section.products }
            .flatten()
            .filter {
                ProductBookmarkMatcher.matches(it, productBookmarkState)
            }
            .forEach { product ->
                updateProduct(
                    product.copy(
                        context = productContextEditor.applyBookmark(
                            bookmarked = productBookmarkState.isBookmarked,
                            context = product.context
                        )
                    )
                )
            }
    }

    /**
     * Turns off loading and shows the error message, but leaves the current items, including any
     * `LoadingItem`, in place.
     */
    private fun onProductDetailsError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching product details!")
        val message = exceptionHandler.getErrorMessage(throwable)
        setState(
            state.copy(
                isLoading = false,
                errorMessage = message
            )
        )
    }

    /**
     * Does nothing when no `ProductSummary` is shown. Otherwise the first summary's copy replaces
     * every `ProductSummary` item in the list.
     */
    private fun setProductBookmarked(isBookmarked: Boolean) {
        val oldProductSummary =
            (state.items.firstOrNull { it is ProductSummary } as? ProductSummary)
                ?: return
        val newProductSummary = oldProductSummary.copy(
            bookmarkState = BookmarkState.Bookmarked.Value(isBookmarked)
        )
        val items = state.items.map {
            if (it is ProductSummary) newProductSummary
            else it
        }
        setState(state.copy(items = items))
    }

    private fun trackSimilarProductsOpen(product: Product, allProducts: List<Product>) {
        productDetailsAnalyticsUseCase.trackSimilarProductOpen(
            product,
            allProducts.map { prod -> prod.id }
        )
    }

    /**
     * Toggles the bookmark optimistically: the new value is shown at once and rolled back if the
     * request fails.
     */
    private fun toggleBookmark() {
        if (!appStateManager.isNetworkAvailable()) {
            val message = exceptionHandler.noConnectionMessage()
            setState(
                state.copy(
                    errorMessage = message
                )
            )
            return
        }

        // Returns silently when no summary is shown or the summary has no bookmark state.
        val product = state.items.filterIsInstance<ProductSummary>().firstOrNull()
            ?: return
        val productBookmarkInfo = product.bookmarkState ?: return

        // `bookmarked` is the state before the click. For example, if it is false, the summary
        // shows true at once, yet the request still carries false.
        val bookmarked = BookmarkStateMapper.toAvailableState(productBookmarkInfo).isBookmarked()
        setProductBookmarked(!bookmarked)

        val productBookmarkState = ProductBookmarkState(
            productId = productId,
            bookmarked = bookmarked,
            bookmarkContext = productContext.toBookmarkContext()
        )
        // On success, the state returned by the use case decides what is shown. On failure, the
        // pre-click value is restored before the error is reported.
        viewModelScope.launch {
            runCatching {
                bookmarkProductUseCase.updateBookmark(productBookmarkState)
            }.onSuccess {
                onBookmarkUpdated(productBookmarkState = it)
            }.onFailure {
                setProductBookmarked(bookmarked)
                onBookmarkError(it)
            }
        }
    }

    private fun onBookmarkUpdated(productBookmarkState: ProductBookmarkState) {
        setProductBookmarked(productBookmarkState.isBookmarked)
    }

    private fun onBookmarkError(throwable: Throwable) {
        Logger.d(throwable, "Error bookmarking the product")
        val message = exceptionHandler.getErrorMessage(throwable)
        setState(
            state.copy(
                errorMessage = message
            )
        )
    }

    /**
     * Unlike the bookmark errors, which go through `setState`, this path passes the throwable
     * along with the state to `setErrorState`.
     */
    private fun onSimilarProductsError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching similar products")
        val message = exceptionHandler.getErrorMessage(throwable)
        setErrorState(
            state.copy(
                errorMessage = message
            ), throwable
        )
    }

    private fun onExhibitorUpdateError(throwable: Throwable) {
        Logger.d(throwable, "Error toggling exhibitor update state")
        val message = exceptionHandler.getErrorMessage(throwable)
        setErrorState(
            state.copy(
                errorMessage = message
            ),
            throwable
        )
    }

    /**
     * Only `Exhibitor` entries inside `LinkedExhibitorsItem` sections are checked. Each match is
     * rewritten through `updateExhibitor` with an updated bookmark context.
     */
    private fun onExhibitorBookmarked(exhibitorBookmarkState: ExhibitorBookmarkState) {
        state.items.asSequence().filterIsInstance<LinkedExhibitorsItem>()
            .map { it.section.items }
            .flatten()
            .filterIsInstance<Exhibitor>()
            .filter { ExhibitorBookmarkMatcher.matchesBookmark(it, exhibitorBookmarkState) }
            .forEach { exhibitor ->
                updateExhibitor(
                    exhibitor.copy(
                        context = exhibitorContextEditor.updateBookmark(
                            bookmarked = exhibitorBookmarkState.isBookmarked,
                            context = exhibitor.context
                        )
                    )
                )
            }
    }

    /**
     * Event products keep their event id in the bookmark context; community products map to
     * `ProductContext`, which carries no id.
     */
    private fun ProductBookmarkContext.toBookmarkContext(): BookmarkContext2 = when (this) {
        is ProductBookmarkContext.EventContext -> {
            BookmarkContext2.Event(eventId = eventId)
        }

        is ProductBookmarkContext.CommunityContext -> {
            BookmarkContext2.ProductContext
        }
    }

    // Community products have no event
    private fun ProductBookmarkContext.toEventId(): String? = when (this) {
        is ProductBookmarkContext.CommunityContext -> null

        is ProductBookmarkContext.EventContext -> eventId
    }

    /**
     * Swaps in the exhibitor with the same id in every linked-exhibitors section, leaving other
     * items untouched, and clears any shown error.
     */
    private fun updateExhibitor(exhibitor: Exhibitor) {
        val items = state.items.map {
            if (it is LinkedExhibitorsItem) {
                val newItems =
                    it.section.items.map { item ->
                        if (item is Exhibitor && item.id == exhibitor.id) {
                            exhibitor
                        } else {
                            item
                        }
                    }

                // The item is rebuilt through its constructor with only `section` set.
                LinkedExhibitorsItem(section = it.section.copy(items = newItems))
            } else {
                it
            }
        }
        setState(
            state.copy(
                items = items,
                errorMessage = null
            )
        )
    }

    /**
     * Matches on id across all sections, so a product listed in several sections is replaced in
     * each. Any error message is cleared.
     */
    private fun updateProduct(productItem: Product) {
        val items = state.items.map {
            if (it is SectionItem) {
                val newProducts = it.section.products.map { item ->
                    if (item.id == productItem.id) productItem else item
                }

                SectionItem(section = it.section.copy(products = newProducts))
            } else {
                it
            }
        }
        setState(
            state.copy(
                items = items,
                errorMessage = null
            )
        )
    }

    /**
     * Sends analytics with the opened product and the ids of the whole list. It then posts
     * navigation carrying the full list and the tapped index.
     */
    fun openProductDetails(product: Product, allProducts: List<Product>, index: Int) {
        trackSimilarProductsOpen(product, allProducts)
        mutableDestination.post(
            ProductDetailsDestination.OpenProductDetails(
                allProducts = allProducts,
                index = index
            )
        )
    }

    override fun refresh() {
        // If no summary is held, one is built from the passed product, with no category and no
        // extra images.
        val productSummary = productSummary ?: ProductSummary(
            title = product.name,
            category = null,
            bookmarkState = product.context.bookmark,
            mainImage = product.image,
            images = emptyList()
        )

        setState(
            ProductViewState(
                items = listOf(productSummary, LoadingItem),
                isLoading = true
            )
        )

        // `eventId` is the value given to `setEventId` in `setProduct`; it is null for community
        // products.
        viewModelScope.launch {
            productRepository.observeProduct(productId, eventId)
                .catch {
                    onProductDetailsError(it)
                }
                .collectLatest { onProduct(it) }
        }

        // This stream is consumed without any scheduler operators, unlike the product stream
        // below.
        addDisposable(
            exhibitorBookmarkCommunicator.exhibitorBookmarkStates
                .subscribeBy(
                    onNext = {
                        onExhibitorBookmarked(it)
                    }
                )
        )

        addDisposable(
            productBookmarkCommunicator.bookmarkStates
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onNext = {
                        onProductBookmarked(
                            productBookmarkState = it
                        )
                    }
                )
        )
    }

    fun onBookmarkClicked() {
        // Ignores clicks while `isBusy()` reports true.
        if (isBusy()) return
        toggleBookmark()
    }

    fun trackProductShow() {
        productDetailsAnalyticsUseCase.trackProductShow(product)
    }

    /**
     * Stores the product and derives the event id from its context; this must come before any
     * other call that reads `product`.
     */
    fun setProduct(product: Product) {
        this.product = product
        setEventId(productContext.toEventId())
        productName = product.name
    }

    /**
     * Each emitted exhibitor replaces its entry in the linked-exhibitors sections. A failure is
     * reported through `onExhibitorUpdateError`.
     */
    fun observeExhibitorUpdates(exhibitor: Exhibitor) {
        viewModelScope.launch {
            bookmarkExhibitorUseCase.observeExhibitor(exhibitor)
                .catch {
                    onExhibitorUpdateError(it)
                }
                .collect { updateExhibitor(it) }
        }
    }

    /**
     * Each emitted product replaces its entry in every section. Errors are reported as
     * similar-product errors.
     */
    fun observeProductUpdates(product: Product) {
        viewModelScope.launch {
            bookmarkProductUseCase.observeProduct(product)
                .catch {
                    onSimilarProductsError(it)
                }
                .collect { updateProduct(it) }
        }
    }

    /**
     * Reads the stored flag that `onProductsHintShown` sets.
     */
    fun hasLaunchedProductsHint(): Boolean {
        return preferencesManager.alreadyLaunchedProductsHint
    }

    /**
     * Persists the flag, so `hasLaunchedProductsHint` returns true from then on.
     */
    fun onProductsHintShown() {
        preferencesManager.alreadyLaunchedProductsHint = true
    }
}
