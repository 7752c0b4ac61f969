/*
 * Reports product views and similar-product openings to the analytics tracker. The product's
 * bookmark context decides which event variant is sent. Each public method builds its event with a
 * private helper and passes it straight to track, so the community or event id always travels with
 * the product id.
 */
package com.dravono.apps.feature.items.details

import com.dravono.apps.tracking.DravonoAnalytics as Analytics
import com.dravono.apps.tracking.event.ProductShowEvent
import com.dravono.apps.tracking.event.SimilarProductOpen
import javax.inject.Inject
import app.product.ProductBookmarkContext
import app.product.presentation.ProductItem

class ProductAnalytics @Inject constructor(
    private val analytics: Analytics,
) {

    /**
     * With no else branch, this when compiles only while these two cases cover every context type;
     * a community context gives a Community event keyed by communityId, an event context an Event
     * keyed by eventId.
     */
    private fun createShowEvent(product: ProductItem): ProductShowEvent = when (val context = product.context) {
        is ProductBookmarkContext.CommunityContext -> ProductShowEvent.Community(context.communityId, product.id)
        is ProductBookmarkContext.EventContext -> ProductShowEvent.Event(context.eventId, product.id)
    }

    /**
     * Same branching as createShowEvent, also carrying the ids of the other products passed in.
     */
    private fun createSimilarOpenEvent(product: ProductItem, otherProductIds: List<String>) =
        when (val context = product.context) {
            is ProductBookmarkContext.CommunityContext ->
                SimilarProductOpen.Community(context.communityId, product.id, otherProductIds)
            is ProductBookmarkContext.EventContext ->
                SimilarProductOpen.Event(context.eventId, product.id, otherProductIds)
        }

    fun trackProductShow(product: ProductItem) {
        analytics.track(createShowEvent(product))
    }

    fun trackSimilarProductOpen(product: ProductItem, otherProductIds: List<String>) {
        analytics.track(createSimilarOpenEvent(product, otherProductIds))
    }
}
