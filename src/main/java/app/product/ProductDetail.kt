/*
 * Models a loaded product detail in two shapes, one tied to an event and one to a community. Both
 * shapes share the product's own data with images, custom fields, exhibitors and similar products.
 */
package app.product

import com.dravono.apps.core.data.model.BookmarkState
import customfield.CustomField
import app.exhibitor.ExhibitorSummary

sealed class ProductDetail {
    abstract val basicDataWithImages: ProductBasicDomainDataWithImages
    abstract val customFields: List<CustomField>
    abstract val exhibitorsData: List<ExhibitorSummary>
    abstract val similarProducts: List<ProductData>

    /** The detail screen reads the product's own data and images under this name. */
    val basicData: ProductBasicDomainDataWithImages get() = basicDataWithImages

    /**
     * Only the event variant carries an event id and bookmark state. Its similar products are
     * narrowed to event-bound items, which List's covariance allows.
     */
    data class EventProductDetail(
        val eventId: String,
        val bookmarkState: BookmarkState,
        override val basicDataWithImages: ProductBasicDomainDataWithImages,
        override val customFields: List<CustomField>,
        override val exhibitorsData: List<ExhibitorSummary>,
        override val similarProducts: List<ProductData.ProductWithEvent>
    ): ProductDetail()

    /**
     * Has no bookmark state, and its similar products are community-bound.
     */
    data class CommunityProductDetail(
        override val basicDataWithImages: ProductBasicDomainDataWithImages,
        override val customFields: List<CustomField>,
        override val exhibitorsData: List<ExhibitorSummary>,
        override val similarProducts: List<ProductData.ProductWithCommunity>
    ): ProductDetail()
}
