/*
 * Models a product in one of two contexts. Inside an event it carries its own bookmark state,
 * exhibitors and event id. At community level it carries basic data only.
 */
package app.product

import app.exhibitor.ExhibitorBasic
import com.dravono.apps.core.data.model.BookmarkState

sealed class ProductData {

    data class ProductWithEvent(
        val basicData: ProductBasicDomainData,
        val bookmarkState: BookmarkState,
        val exhibitorsData: List<ExhibitorBasic>,
        val eventId: String
    ) : ProductData()

    data class ProductWithCommunity(
        val basicData: ProductBasicDomainData
    ) : ProductData()
}
