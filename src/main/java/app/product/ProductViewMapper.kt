/*
 * Turns a ProductViewQuery result into one of two screen states: a community product view or an
 * event product view. Both read the view mode, categories and filters from the same list section
 * and page the main products through PaginationInfoMapper. The event state also carries the event
 * id, bookmark and exhibitor data for each node, and an optional recommendations block.
 */
package app.product

import app.data.PaginatedData
import app.data.PaginationInfoMapper
import app.data.ViewModeMapper
import com.dravono.apps.android.coreapi.ProductViewQuery
import javax.inject.Inject

class ProductViewMapper @Inject constructor(
    private val viewModeConverter: ViewModeMapper,
    private val productCategoryConverter: ProductCategoryConverter,
    private val paginationDataConverter: PaginationInfoMapper,
    private val productBaseDataConverter: ProductDomainConverter
) {

    private fun toProductPage(products: ProductViewQuery.Products): PaginatedData<ProductData.ProductWithCommunity> {
        return paginationDataConverter.toPaginatedDataBis(
            products.nodes.map { node ->
                productBaseDataConverter.toProductWithCommunity(node.productBasicInfo)
            },
            products.pageInfo.pageInfoBis,
            products.totalCount
        )
    }

    private fun toEventProductPage(
        products: ProductViewQuery.Products,
        eventId: String
    ): PaginatedData<ProductData.ProductWithEvent> {
        return paginationDataConverter.toPaginatedDataBis(
            products.nodes.map { node ->
                val withEventData = requireNotNull(node.withEvent)
                productBaseDataConverter.toProductWithEvent(
                    node.productBasicInfo,
                    withEventData.isBookmarked,
                    withEventData.exhibitors.map { it.basicEventExhibitorInfo },
                    eventId
                )
            },
            products.pageInfo.pageInfoBis,
            products.totalCount
        )
    }

    fun mapData(data: ProductViewQuery.Data): ProductViewState.CommunityProductView {
        return ProductViewState.CommunityProductView(
            viewModeConverter.toViewMode(data.list.viewMode),
            productCategoryConverter.toProductCategories(data.list.eventProducts.subcategories.categories),
            data.list.eventProducts.filters,
            toProductPage(data.list.eventProducts.products)
        )
    }

    fun mapEventData(data: ProductViewQuery.Data, eventId: String): ProductViewState.EventProductView {
        return ProductViewState.EventProductView(
            eventId,
            viewModeConverter.toViewMode(data.list.viewMode),
            productCategoryConverter.toProductCategories(data.list.eventProducts.subcategories.categories),
            data.list.eventProducts.filters,
            toEventProductPage(data.list.eventProducts.products, eventId),
            data.list.eventProducts.recommendedV2?.nodes?.map { node ->
                productBaseDataConverter.toProductWithEventFromFragment(
                    node.productBasicInfoWithEvent,
                    eventId
                )
            }.orEmpty(),
            recommendationsTotalCount = data.list.eventProducts.recommendedV2?.totalCount ?: 0
        )
    }
}
