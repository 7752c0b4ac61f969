/*
 * Builds a ProductDetail from a product query result, choosing the event or community variant by
 * which part of the response is filled. Each injected converter turns one piece of the response
 * into domain data: fields, exhibitors, bookmark flag, basic info and similar products. The event
 * id passed in is threaded into every event-bound conversion.
 */
package app.product

import com.dravono.apps.android.coreapi.ProductQuery
import com.dravono.apps.core.data.model.BookmarkStateConverter
import app.event.BasicExhibitorStateConverter
import customfield.FieldDomainConverter
import javax.inject.Inject

class ProductDetailMapper @Inject constructor(
    private val fieldDomainConverter: FieldDomainConverter,
    private val basicExhibitorToExhibitorSummaryConverter: BasicExhibitorStateConverter,
    private val bookmarkStateConverter: BookmarkStateConverter,
    private val basicInfoConverter: ProductBasicDomainDataConverter,
    private val productBaseDataConverter: ProductDomainConverter
) {

    /**
     * Both branches use this helper: basic info is converted, and the media list is used unchanged
     * as the image URLs.
     */
    private fun ProductQuery.Product.toBasicData() = ProductBasicDomainDataWithImages(
        basicData = basicInfoConverter.toProductBasicDomainData(productBasicInfo),
        allImagesUrls = media
    )

    /**
     * The event branch is taken whenever withEvent is present, even if community data is also
     * filled.
     */
    fun toProductDetail(data: ProductQuery.Data, eventId: String?): ProductDetail {
        val product = data.product
        val withEvent = product.withEvent
        val withCommunity = product.productWithCommunity
        return if (withEvent != null) {
            // An event-bound result cannot be built without an event id, so a null eventId here
            // throws IllegalArgumentException.
            requireNotNull(eventId)
            // Event products get their bookmark state by passing the response's isBookmarked value
            // through the converter.
            val bookmarkState = bookmarkStateConverter.convert(input = withEvent.productWithEvent.isBookmarked)
            ProductDetail.EventProductDetail(
                eventId = eventId,
                bookmarkState = bookmarkState,
                basicDataWithImages = product.toBasicData(),
                customFields = withEvent.productWithEvent.fields.mapNotNull { field ->
                    fieldDomainConverter.convert(field.fieldUnion)
                },
                exhibitorsData = withEvent.productWithEvent.exhibitors.map { exhibitor ->
                    val basicInfo = exhibitor.basicEventExhibitorInfo.basicExhibitorInfo
                    // An exhibitor may lack event info, and in that case null is passed on to the
                    // converter.
                    val withEventInfo = exhibitor.basicEventExhibitorInfo.withEvent?.basicExhibitorWithEvent
                    basicExhibitorToExhibitorSummaryConverter.convert(
                        basicExhibitorInfo = basicInfo,
                        exhibitorWithEvent = withEventInfo,
                        eventId = eventId
                    )
                },
                similarProducts = withEvent.productWithEvent.similarProducts.map { similarProduct ->
                    productBaseDataConverter.toProductWithEventFromFragment(
                        product = similarProduct.productBasicInfoWithEvent,
                        eventId = eventId
                    )
                }
            )
        } else {
            // Community exhibitors are converted with no event info and no event id. As in the
            // event branch, fields that the converter maps to null are dropped.
            ProductDetail.CommunityProductDetail(
                basicDataWithImages = product.toBasicData(),
                customFields = withCommunity.fields.mapNotNull { field ->
                    fieldDomainConverter.convert(field.fieldUnion)
                },
                exhibitorsData = withCommunity.exhibitors.map { exhibitor ->
                    basicExhibitorToExhibitorSummaryConverter.convert(
                        basicExhibitorInfo = exhibitor.basicExhibitorInfo,
                        exhibitorWithEvent = null,
                        eventId = null
                    )
                },
                similarProducts = withCommunity.similarProducts.map { similarProduct ->
                    productBaseDataConverter.toProductWithCommunity(similarProduct.productBasicInfo)
                }
            )
        }
    }

}
