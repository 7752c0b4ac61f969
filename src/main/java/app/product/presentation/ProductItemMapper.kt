/*
 * Converts community and event domain products into the shared Product UI model. The two paths
 * differ only in the bookmark context and the exhibitor list they attach.
 */
package app.product.presentation

import app.product.ProductBasicDomainData
import app.product.ProductBookmarkContext
import app.product.ProductData
import javax.inject.Inject

// Builds the UI Product model from domain ProductData.
class ProductItemMapper @Inject constructor() {

    private fun buildProductItem(
        basicData: ProductBasicDomainData,
        productContext: ProductBookmarkContext,
        exhibitors: List<String>
    ) = Product(
        id = basicData.id,
        name = basicData.name,
        description = basicData.description,
        image = basicData.imageUrl,
        context = productContext,
        exhibitors = exhibitors,
        category = basicData.category
    )

    /**
     * Community products carry no exhibitor names. Their bookmark context takes the community id
     * and the community-level bookmark state from the basic data.
     */
    fun toProductItem(data: ProductData.ProductWithCommunity): Product =
        buildProductItem(
            data.basicData,
            ProductBookmarkContext.CommunityContext(
                data.basicData.communityId,
                data.basicData.bookmarkStateOnCommunityLevel
            ),
            emptyList()
        )

    /**
     * Event products use the caller's event id rather than one from the data, and keep only each
     * exhibitor's name, in source order.
     */
    fun toEventProductItem(data: ProductData.ProductWithEvent, eventId: String): Product =
        buildProductItem(
            data.basicData,
            ProductBookmarkContext.EventContext(
                eventId = eventId,
                bookmark = data.bookmarkState
            ),
            data.exhibitorsData.map { it.name }
        )
}
