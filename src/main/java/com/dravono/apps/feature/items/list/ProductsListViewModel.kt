/*
 * Drives a filterable, searchable, cursor-paged product list for a community or an event, and
 * keeps bookmark state on its rows current. initialize must run first: it fills the lateinit
 * context and view id, resets state, starts the tab lookup that sets hasBookmarks, and subscribes
 * to bookmark changes. Each page comes from getCurrentPageSource. That method also caches the grid
 * flag, subcategories, recommendations and total count, which mergeItems reads to choose the rows
 * shown above the products. The base class handles refresh, search and filter changes, while the
 * publish methods send one-shot navigation events through events.
 */
package com.dravono.apps.feature.items.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.community.BookmarkTab
import app.community.MyCommunityViewDomainData as MyCommunityViewData
import selection.Filter
import livedata.SingleLiveEvent
import logging.Logger
import app.res.ViewColorResolver
import app.ui.model.ContentContextMapper
import com.dravono.apps.android.coreapi.type.Core_EventProductCategoryFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventProductExpressionFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventProductExpressionFiltersInput
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.dravono.apps.android.coreapi.type.Core_FilterOperation
import com.dravono.apps.android.coreapi.type.Core_IdFilter
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.data.PageFactory
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import app.event.ProductBookmarkState
import com.dravono.apps.core.data.repository.ProductRepository
import com.dravono.apps.core.graphql.GraphQlEncoder
import app.product.presentation.Product
import app.product.presentation.ProductListType
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkHandler
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.filter.BaseFilterPagingFragment
import com.dravono.apps.core.ui.base.filter.FilterCommunicator
import com.dravono.apps.tracking.DravonoAnalytics
import com.dravono.apps.feature.items.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import products.ProductCategory2

/**
 * The type arguments are the row type, the screen state, and the GraphQL products query input used
 * as the filter value.
 */
@HiltViewModel
class ProductsListViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val stringResourceProvider: StringResourceProvider,
    private val bookmarkProductUseCase: ProductBookmarkHandler,
    private val analytics: DravonoAnalytics,
    private val productRepository: ProductRepository,
    private val productBookmarkCommunicator: ProductBookmarkCommunicator,
    private val productListViewDataConverter: ProductListMapper,
    private val productListAnalyticsUseCase: ProductsTracker,
    private val viewColorResolver: ViewColorResolver,
    private val productModifier: ProductBookmarkUpdater,
) : BaseFilterPagingFragment<ListItem, ProductListState2, Core_EventProductsQueryFilterInput>(baseDependencies) {

    private val initialState: ProductListState2 = ProductListState2()

    override fun getInitialState(): ProductListState2 = initialState

    /**
     * Set only in initialize, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewId: String
    /**
     * Encoded as it is, null included, into the category link of every query built here.
     */
    private var categoryId: String? = null
    /**
     * Total reported by the latest page, and mergeItems shows the bookmark summary only when this
     * is at least 50.
     */
    private var totalCount: Int = 0
    /**
     * Recommendations from the latest event page, and always null after a community page.
     */
    private var bookmarkSummary: HorizontalProductList? = null

    /**
     * Subcategories from the latest page, shown as a CategoryList row when non-empty and no search
     * or filter is active.
     */
    private var categories: List<ProductCategory2>? = null

    private var _isGrid: Boolean = false
    val isGrid: Boolean
        get() = _isGrid

    private lateinit var contentContext: ContentContext

    /**
     * Carried into every state built by updateItems and publishState.
     */
    private var hasBookmarks = false

    /**
     * Stays null for events and until the community view first emits, and publishCommunityProducts
     * requires it.
     */
    private var productsPage: MyCommunityViewData? = null

    /**
     * Filter value ids already sent to analytics. It is never cleared, so each id is tracked at
     * most once per view model.
     */
    private val selectedFilterIds: MutableList<String> = mutableListOf()

    private val mutableState = SingleLiveEvent<ProductListsEvent>()

    val events: LiveData<ProductListsEvent>
        get() = mutableState

    /**
     * Community contexts resolve hasBookmarks later from a flow, while event contexts resolve it
     * at once from the stored event's tabs.
     */
    private fun loadTabConfig() {
        when (contentContext) {
            is ContentContext.Community -> {
                val contentContext = contentContext as ContentContext.Community
                loadCommunityProducts(contentContext.communityId)
            }
            is ContentContext.Event -> {
                val event = eventsRepository.getEvent((contentContext as ContentContext.Event).eventId)
                // An event that is missing or has null or empty tabs gives a null config, so
                // hasBookmarks becomes false.
                val tabConfig = event?.tabs?.nullIfEmpty()?.let { BrileDorConfig(it) }
                hasBookmarks = MyVisitTabType.PRODUCTS in tabConfig?.tabs.orEmpty()
                publishState()
            }
        }
    }

    private fun loadCommunityProducts(communityId: String) {
        viewModelScope.launch {
            // Each emission replaces productsPage and recomputes hasBookmarks. A failing flow sets
            // hasBookmarks to false and ends the collection.
            productRepository.observeMyCommunityView(communityId)
                .catch {
                    hasBookmarks = false
                    publishState()
                }
                .collectLatest { loadEvent ->
                    productsPage = loadEvent
                    val tabConfig = productsPage?.tabs
                    hasBookmarks = BookmarkTab.BOOKMARKED_PRODUCTS in tabConfig.orEmpty()
                    publishState()
                }
        }
    }

    private fun hasActiveFilters(): Boolean {
        // Either a non-null search query or any selected filter counts, and this hides the
        // category row and the bookmark summary.
        return getCurrentQuery() != null || getFilters().isNotEmpty()
    }

    private fun showBookmarkError(throwable: Throwable) {
        Logger.d(throwable, "Error bookmarking program")
        // The errorMessage set here is cleared again by the next bookmark change or product
        // update.
        val message = exceptionHandler.getErrorMessage(throwable)
        postState(viewState.copy(errorMessage = message), throwable)
    }

    fun initialize(
        contentContext: ContentContext,
        viewId: String,
        categoryId: String?,
        filterCommunicator: FilterCommunicator,
    ) {
        this.contentContext = contentContext
        // The event id for the base class comes from the mapped context, and getEventId reads it
        // back for queries and tab lookups.
        this.setEventId(ContentContextMapper.toContextData(contentContext))

        this.viewId = viewId
        this.categoryId = categoryId
        this.setFilterCommunicator(filterCommunicator)
        // Resets state before loadTabConfig, so the copies made by publishState start from the
        // initial state.
        setState(initialState)
        loadTabConfig()

        // Bookmark changes are received on the io scheduler and handled on main, where
        // onProductBookmarked rewrites the visible rows.
        val productBookmarkStateObserver = productBookmarkCommunicator.bookmarkStates
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)

        addDisposable(productBookmarkStateObserver.subscribeBy(onNext = ::onProductBookmarked))
    }

    override fun buildFilters(filters: List<Filter>): Core_EventProductsQueryFilterInput {
        // Each Filter becomes one expression matching any of its values, and the expressions are
        // joined so all must match. Example: filters [red, blue] and [large] select products that
        // are (red or blue) and large.
        val eventProductExpressionFilterInputs = filters.map { filter ->
            Core_EventProductExpressionFilterInput(
                eventFilterValueIds = Core_IdFilter(
                    operation = Core_FilterOperation.SOME_SHOULD_MATCH,
                    ids = filter.values,
                ),
            )
        }
        val expressionFilters = Core_EventProductExpressionFiltersInput(
            joinOperation = GraphQlEncoder.encode(Core_FilterOperation.ALL_MUST_MATCH),
            expressions = eventProductExpressionFilterInputs,
        )
        // The same category link as the default filter in getCurrentPageSource, with subcategories
        // included.
        val categoryFilters = Core_EventProductCategoryFilterInput(
            categoryIdExists = GraphQlEncoder.encode(categoryId),
            includeSubCategories = GraphQlEncoder.encode(true),
        )
        return Core_EventProductsQueryFilterInput(
            expressionFilters = GraphQlEncoder.encode(expressionFilters),
            links = GraphQlEncoder.encode(categoryFilters),
        )
    }

    override fun getCurrentPageSource(): Observable<CursorPaginatedListResponse<ListItem>> {
        val filterCategory = Core_EventProductCategoryFilterInput(
            categoryIdExists = GraphQlEncoder.encode(categoryId),
            includeSubCategories = GraphQlEncoder.encode(true),
        )
        val defaultFilters = Core_EventProductsQueryFilterInput(
            links = GraphQlEncoder.encode(filterCategory),
        )
        // With no selected filters only the category link applies. Otherwise the most recent input
        // from buildFilters is used, and it already carries the category link.
        val activeFilters = if (getFilters().isEmpty()) {
            defaultFilters
        } else {
            getFilters().lastOrNull()
        }

        // search and after come from the base class's current query and page cursor.
        val productsFlow = productRepository.observeProductView(
            viewId = viewId,
            search = getCurrentQuery(),
            after = previousPageKey,
            filter = activeFilters,
            eventId = eventId,
        )

        // For every repository emission, the fields that mergeItems reads are cached first. The
        // page's available filters go to the filter communicator before the mapped page is
        // emitted.
        return flow {
            productsFlow.collect { productListData ->
                val mappedData = productListViewDataConverter.map(productListData)
                _isGrid = mappedData.isGrid
                categories = mappedData.subcategories
                bookmarkSummary = when (mappedData) {
                    is ProductListState.CommunityState -> null
                    is ProductListState.EventState -> mappedData.recommendations
                }
                getFilterCommunicator().filtersRelay.accept(mappedData.filters)
                totalCount = mappedData.products.info.totalCount
                emit(PageFactory.create(mappedData.products))
            }
        }.asObservable()
    }

    override fun onFiltersChanged(newFilters: Core_EventProductsQueryFilterInput) {
        // Only the last expression is checked. When its id list is null or empty, all filters are
        // dropped and the base handling is skipped.
        val nonNullLinks = newFilters.expressionFilters.getOrNull()
        val filter = nonNullLinks?.expressions?.lastOrNull()?.eventFilterValueIds?.ids

        if (filter.isNullOrEmpty()) {
            // No filter values left: go back to zero filters.
            setFilters(emptyList())
            return
        }

        super.onFiltersChanged(newFilters)
    }

    override fun onNextPageLoadStart() {
        // After a refresh the list holds only EmptyItem, and no loading row is added then.
        if (viewState.items.lastOrNull() is EmptyItem) {
            return
        }
        // mergeItems drops this row again, because it keeps only ProductItem rows from the current
        // list.
        val items = viewState.items + LoadingItem
        postState(
            viewState.copy(
                items = items,
            ),
        )
    }

    override fun trackSearchEvent(
        eventId: String?,
        query: String,
    ) {
        // Search is tracked by content context and viewId.
        productListAnalyticsUseCase.trackQuery(contentContext, viewId, query)
    }

    override fun trackFilterEvent(
        eventId: String?,
        filters: Core_EventProductsQueryFilterInput,
    ) {
        val links = filters.expressionFilters.getOrNull()

        // Example: tracking [a, b] and then [a, c] reports a and b, then only c.
        links?.expressions?.forEach { filter ->
            filter.eventFilterValueIds
                .ids
                .forEach { id ->
                    if (id !in selectedFilterIds) {
                        selectedFilterIds.add(id)
                        trackFilterValue(viewId, id)
                    }
                }
        }
    }

    override fun mergeItems(
        current: List<ListItem>,
        list: List<ListItem>,
    ): List<ListItem> {
        // The whole list is rebuilt on each page: an optional category row, an optional bookmark
        // summary, a header, then the products.
        val categoryListItem = categories?.nullIfEmpty()?.let(::CategoryList)
        val categoryListToDisplay = categoryListItem.takeUnless { hasActiveFilters() }
        val allItems = current + list
        // Duplicates are removed by id and the first copy is kept, so rows already shown keep
        // their state over a later page's copy.
        val productItems = allItems.filterIsInstance<ProductItem>().distinctBy { it.id }
        val bookmarkSummaryToDisplay = bookmarkSummary.takeUnless { hasActiveFilters() || totalCount < 50 }
        val headerItem = HeaderItem(stringResourceProvider.getString(R.string.products))
        // The header appears only above an optional row. Example: with a total of 40 and no
        // categories, neither row qualifies, so only products remain.
        val headerToDisplay = headerItem.takeIf { categoryListToDisplay != null || bookmarkSummaryToDisplay != null }
        return listOfNotNull(categoryListToDisplay, bookmarkSummaryToDisplay, headerToDisplay) +
            productItems
    }

    override fun onRefreshStarted() {
        super.onRefreshStarted()
        // Only items and isRefreshing are passed, so every other field takes its constructor
        // default.
        postState(
            ProductListState2(
                items = listOf(EmptyItem),
                isRefreshing = isRefreshing(),
            ),
        )
    }

    override fun updateItems(items: List<ListItem>) {
        // Builds a fresh state, so only items and hasBookmarks come from here and other fields
        // take their constructor defaults.
        postState(
            ProductListState2(
                items = items,
                hasBookmarks = hasBookmarks,
            ),
        )
    }

    /**
     * Sends the navigation event for the saved-products screen of the current context.
     */
    fun publishProducts() {
        when (contentContext) {
            is ContentContext.Event -> publishEventProducts()
            is ContentContext.Community -> publishCommunityProducts((contentContext as ContentContext.Community).communityId)
        }
    }

    private fun publishCommunityProducts(communityId: String) {
        // Throws IllegalArgumentException if called before the community view has emitted.
        val pageTemplate = requireNotNull(productsPage)

        val calendarTitle = pageTemplate.baseData.name.orEmpty()
        val colorRes = viewColorResolver.resolveColor(pageTemplate.baseData.hexColor)

        mutableState.value = ProductListsEvent.CommunityVisitsEvent(
            communityId = communityId,
            title = calendarTitle,
            colorRes = colorRes,
            tabType = BookmarkTab.BOOKMARKED_PRODUCTS,
            tabs = pageTemplate.tabs,
        )
    }

    private fun publishEventProducts() {
        val eventId = getEventId()
        // Returns without an event when the event is missing or has null or empty tabs.
        val config =
            eventsRepository.getEvent(eventId)?.tabs?.nullIfEmpty()?.let { BrileDorConfig(it) } ?: return
        // The title comes from the repository's current event rather than a lookup by eventId, and
        // it is empty when there is none.
        val mySchedulesTitle = eventsRepository.getCurrentEvent()?.title.orEmpty()
        mutableState.value = ProductListsEvent.BrileDorEvent(
            title = mySchedulesTitle,
            eventId = eventId,
            config = config,
            tabType = MyVisitTabType.PRODUCTS,
        )
    }

    private fun onProductBookmarked(productBookmarkState: ProductBookmarkState) {
        // Applies one bookmark change to every product row and recommendation section. Other row
        // types pass through unchanged, and any error message is cleared.
        val updatedItems = viewState.items.map { item ->
            when (item) {
                is ProductItem -> {
                    val updatedProduct = productModifier.applyBookmarkToProduct(
                        product = item.product,
                        productBookmarkState = productBookmarkState,
                    )
                    ProductItem(updatedProduct)
                }
                is HorizontalProductList -> productModifier.applyBookmarkState(
                    section = item,
                    productBookmarkState = productBookmarkState,
                )
                is CategoryList,
                is HeaderItem,
                EmptyItem,
                LoadingItem,
                -> item
            }
        }
        postState(viewState.copy(items = updatedItems, errorMessage = null))
    }

    private fun trackFilterValue(viewId: String, filterValueId: String) {
        productListAnalyticsUseCase.trackFilter(contentContext, viewId, filterValueId)
    }

    fun trackRecommendedProduct(
        product: Product,
        type: ProductListType,
        allProducts: List<Product>,
    ) {
        // Only recommended lists are tracked, and the event sends the ids of every product in that
        // list.
        if (type == ProductListType.RECOMMENDED) {
            analytics.trackRecommendedProducts(
                eventId = getEventId(),
                productId = product.id,
                recommendations = allProducts.map { it.id },
            )
        }
    }

    private fun updateProduct(product: Product) {
        // Replaces product rows with a matching id, and recommendation sections update their own
        // copies.
        val updatedItems = viewState.items.map { item ->
            when (item) {
                is ProductItem -> {
                    if (item.id == product.id) {
                        ProductItem(product)
                    } else {
                        item
                    }
                }
                is HorizontalProductList -> item.updateProduct(product)
                is CategoryList,
                is HeaderItem,
                EmptyItem,
                LoadingItem,
                -> item
            }
        }
        postState(viewState.copy(items = updatedItems, errorMessage = null))
    }

    private fun publishState() {
        postState(viewState.copy(hasBookmarks = hasBookmarks))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching next page of products!")

        val errorMessage: String = exceptionHandler.getErrorMessage(throwable)

        // Stops the refresh indicator and shows the handler's message, while items stay as they
        // are.
        postState(
            viewState.copy(
                isRefreshing = false,
                errorMessage = errorMessage,
            ),
        )
    }

    fun observeProductUpdates(product: Product) {
        // Each call starts another collection in viewModelScope that lasts until the scope is
        // cancelled. A failure shows a bookmark error and ends only that collection.
        viewModelScope.launch {
            bookmarkProductUseCase
                .observeProduct(product)
                .catch { showBookmarkError(it) }
                .collect(::updateProduct)
        }
    }
}
