/*
 * Builds both ProductData variants from API fragments. Each path first converts the shared
 * ProductBasicInfo through ProductBasicDomainDataConverter. The event variant then adds an
 * event-level bookmark state, the exhibitors converted at community level, and the event id the
 * caller passes. toProductWithEventFromFragment unwraps the fragment's withEvent part and
 * delegates to toProductWithEvent.
 */
package app.product

import app.event.BasicExhibitorConverter
import app.product.ProductData.ProductWithCommunity
import app.product.ProductData.ProductWithEvent
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfo
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent
import com.dravono.apps.core.data.model.BookmarkStateConverter
import javax.inject.Inject

class ProductDomainConverter @Inject constructor(
    private val basicExhibitorDataConverter: BasicExhibitorConverter,
    private val basicInfoConverter: ProductBasicDomainDataConverter,
    private val bookmarkStateConverter: BookmarkStateConverter,
) {

    fun toProductWithCommunity(
        productBasicInfo: ProductBasicInfo
    ): ProductWithCommunity {
        return ProductWithCommunity(
            basicData = basicInfoConverter.toProductBasicDomainData(productBasicInfo)
        )
    }

    fun toProductWithEvent(
        productBasicInfo: ProductBasicInfo,
        isBookmarked: Boolean,
        exhibitors: List<BasicEventExhibitorInfo>,
        eventId: String,
    ): ProductWithEvent {
        return ProductWithEvent(
            basicData = basicInfoConverter.toProductBasicDomainData(productBasicInfo),
            bookmarkState = bookmarkStateConverter.toBookmarkState(isBookmarked),
            exhibitorsData = exhibitors.map { exhibitor ->
                basicExhibitorDataConverter.convertCommunityLevel(exhibitor.basicExhibitorInfo)
            },
            eventId = eventId
        )
    }

    fun toProductWithEventFromFragment(
        product: ProductBasicInfoWithEvent,
        eventId: String
    ): ProductWithEvent {
        // Throws IllegalArgumentException when withEvent is null, so callers must pass only
        // fragments that carry event data.
        val withEvent = requireNotNull(product.withEvent)
        return toProductWithEvent(
            product.productBasicInfo,
            isBookmarked = withEvent.isBookmarked,
            exhibitors = withEvent.exhibitors.map {
                // Each exhibitor wrapper is reduced to its BasicEventExhibitorInfo, which
                // toProductWithEvent expects.
                it.basicEventExhibitorInfo
            },
            eventId = eventId
        )
    }
}
