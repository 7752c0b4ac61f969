/*
 * Turns a product view state into a ProductListState for the list screen. map picks the community
 * or event branch. Each branch derives grid mode from the view mode, converts subcategories to
 * ProductCategory2 with a fallback color, takes the event filter from every filter, and wraps the
 * converted products in PaginatedData that keeps the source paging info. The event branch also
 * passes its eventId to every product conversion and builds an optional horizontal recommendations
 * row.
 */
package com.dravono.apps.feature.items.list

import coloring.AppColoringManager
import app.data.PaginatedData
import app.product.ProductData
import app.product.ProductViewState
import app.product.ProductCategory as Subcategory
import app.product.ViewMode
import app.product.presentation.ProductItemMapper
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.ui.utils.colorFromHex
import products.ProductCategory2
import javax.inject.Inject

class ProductListMapper @Inject constructor(
    private val appColoringManager: AppColoringManager,
    private val productConverter: ProductItemMapper
) {

    private fun mapProducts(
        products: PaginatedData<ProductData.ProductWithCommunity>
    ): PaginatedData<ListItem> {
        // Each result becomes a ProductItem, so the page keeps its size and order while info
        // passes through unchanged.
        val results = products.results.map { product ->
            ProductItem(product = productConverter.toProductItem(product))
        }
        return PaginatedData(
            results = results,
            info = products.info
        )
    }

    private fun mapEventProducts(
        products: PaginatedData<ProductData.ProductWithEvent>,
        eventId: String
    ): PaginatedData<ListItem> {
        // This has the same shape as mapProducts, except that every product is converted together
        // with the event id.
        val results = products.results.map { product ->
            ProductItem(product = productConverter.toEventProductItem(product, eventId))
        }
        return PaginatedData(
            results = results,
            info = products.info
        )
    }

    // Null when there are no recommendations
    private fun mapEventRecommendations(domainData: ProductViewState.EventProductView): HorizontalProductList? {
        val recommendations =
            domainData.recommendations.map { current ->
                productConverter.toEventProductItem(current, domainData.eventId)
            }.nullIfEmpty()
        return recommendations?.let {
            // hasMore is true when the total count exceeds the rows shown: 12 in total against 10
            // converted gives true, while 10 against 10 gives false.
            HorizontalProductList(
                products = it,
                hasMore = domainData.recommendationsTotalCount > it.size
            )
        }
    }

    private fun mapCommunityState(domainData: ProductViewState.CommunityProductView): ProductListState.CommunityState {
        // Any view mode other than GRID gives isGrid false.
        val isGrid = domainData.viewMode == ViewMode.GRID
        val subcategories =
            mapCategories(domainData.subcategories, appColoringManager.defaultColoring.color)
        val filters = domainData.filters.map { filter -> filter.eventFilter }
        val products = mapProducts(domainData.products)
        return ProductListState.CommunityState(
            isGrid = isGrid,
            subcategories = subcategories,
            filters = filters,
            products = products
        )
    }

    private fun mapEventState(domainData: ProductViewState.EventProductView): ProductListState.EventState {
        val isGrid = domainData.viewMode == ViewMode.GRID
        val subcategories =
            mapCategories(domainData.subcategories, appColoringManager.defaultColoring.color)
        val recommendations = mapEventRecommendations(domainData)
        val filters = domainData.filters.map { filter -> filter.eventFilter }
        val products = mapEventProducts(domainData.products, eventId = domainData.eventId)
        return ProductListState.EventState(
            isGrid = isGrid,
            subcategories = subcategories,
            filters = filters,
            products = products,
            recommendations = recommendations
        )
    }

    /**
     * Subcategory order is kept; a subcategory with no hex color gets defaultColor, otherwise
     * colorFromHex parses its hex string.
     */
    private fun mapCategories(
        subcategories: List<Subcategory>,
        defaultColor: Int
    ) =
        subcategories.map { subcategory ->
            ProductCategory2(
                id = subcategory.id,
                name = subcategory.name,
                color = subcategory.hexColor?.let(::colorFromHex)
                    ?: defaultColor,
                image = subcategory.imageUrl
            )
        }

    /**
     * The two branches return different subclasses, so the inferred result type is their common
     * parent, ProductListState.
     */
    fun map(domainData: ProductViewState) =
        when (domainData) {
            is ProductViewState.CommunityProductView -> mapCommunityState(domainData)
            is ProductViewState.EventProductView -> mapEventState(domainData)
        }
}
