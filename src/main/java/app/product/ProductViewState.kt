/*
 * Holds the product list screen's state for an event or a community, with paged products,
 * subcategories, filters and a view mode.
 */
package app.product

import app.data.PaginatedData
import com.dravono.apps.android.coreapi.ProductViewQuery

sealed class ProductViewState {
    /**
     * Adds an event id and recommendations. The recommendations' total count is kept apart from
     * the list, so it need not match the list's size.
     */
    data class EventProductView(
        val eventId: String,
        val viewMode: ViewMode,
        val subcategories: List<ProductCategory>,
        val filters: List<ProductViewQuery.Filter>,
        val products: PaginatedData<ProductData.ProductWithEvent>,
        val recommendations: List<ProductData.ProductWithEvent>,
        val recommendationsTotalCount: Int
    ): ProductViewState()

    data class CommunityProductView(
        val viewMode: ViewMode,
        val subcategories: List<ProductCategory>,
        val filters: List<ProductViewQuery.Filter>,
        val products: PaginatedData<ProductData.ProductWithCommunity>
    ): ProductViewState()
}
