/*
 * Converts GraphQL product connection fragments into paginated domain product lists. Each node is
 * converted one by one through ProductDomainConverter, and the resulting list goes to
 * PaginationInfoMapper along with the connection's page info and total count, so item order
 * follows the node order. The event variant differs only in using the event-aware node fragment
 * and passing the same event id to every item.
 */
package app.product

import app.data.PaginatedData
import app.data.PaginationInfoMapper
import com.dravono.apps.android.coreapi.fragment.ProductConnection
import com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent
import javax.inject.Inject

class ProductConnectionMapper @Inject constructor(
    private val paginationDataConverter: PaginationInfoMapper,
    private val productBaseDataConverter: ProductDomainConverter
) {

    fun mapConnection(productsConnection: ProductConnection): PaginatedData<ProductData> {
        return paginationDataConverter.toPaginatedDataBis(
            productsConnection.nodes.map { node ->
                productBaseDataConverter.toProductWithCommunity(
                    node.productBasicInfo
                )
            },
            productsConnection.pageInfo.pageInfoBis,
            productsConnection.totalCount
        )
    }

    fun mapConnectionWithEvent(
        productsConnection: ProductConnectionWithEvent,
        eventId: String
    ): PaginatedData<ProductData> {
        return paginationDataConverter.toPaginatedDataBis(
            productsConnection.nodes.map { node ->
                productBaseDataConverter.toProductWithEventFromFragment(
                    node.productBasicInfoWithEvent,
                    eventId
                )
            },
            productsConnection.pageInfo.pageInfoBis,
            productsConnection.totalCount
        )
    }
}
