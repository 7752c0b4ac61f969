package app.product

import app.data.PaginatedData
import com.dravono.apps.android.coreapi.ProductViewQuery

/**
 * Only the event state has recommendations; their total count is stored separately from the list.
 */
sealed class ProductViewState {
    data class WithEvent(
        val eventId: String,
        val viewMode: ViewMode,
        val subcategories: List<ProductCategory2>,
        val filters: List<ProductViewQuery.Filter>,
        val products: PaginatedData<ProductData.ProductWithEvent2>,
        val recommendations: List<ProductData.ProductWithEvent2>,
        val recommendationsTotalCount: Int
    ): ProductViewState()

    /**
     * Community state has no event id and no recommendations.
     */
    data class WithCommunity(
        val viewMode: ViewMode,
        val subcategories: List<ProductCategory2>,
        val filters: List<ProductViewQuery.Filter>,
        val products: PaginatedData<ProductData.ProductWithCommunity2>
    ): ProductViewState()
}
