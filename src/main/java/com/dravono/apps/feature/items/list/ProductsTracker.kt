/*
 * Sends analytics events for filter choices and search queries on a product view. Each public
 * method builds an event that matches the content context: a community variant carrying the
 * community id, or an event variant carrying the event id. It then hands that event to
 * analytics.track straight away. No state is kept between calls.
 */
package com.dravono.apps.feature.items.list

import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.tracking.DravonoAnalytics as Analytics
import com.dravono.apps.tracking.event.ProductsViewFilterEvent
import com.dravono.apps.tracking.event.ProductsViewQueryEvent
import javax.inject.Inject

class ProductsTracker @Inject constructor(
    private val analytics: Analytics
) {

    private fun buildFilterEvent(
        contentContext: ContentContext,
        viewId: String,
        fieldValueId: String
    ) =
        when (contentContext) {
            is ContentContext.Community -> {
                ProductsViewFilterEvent.Community(
                    communityId = contentContext.communityId,
                    viewId = viewId,
                    fieldValueId = fieldValueId
                )
            }
            is ContentContext.Event -> {
                ProductsViewFilterEvent.Event(
                    eventId = contentContext.eventId,
                    viewId = viewId,
                    fieldValueId = fieldValueId
                )
            }
        }

    private fun buildQueryEvent(
        contentContext: ContentContext,
        eventViewId: String,
        query: String
    ) =
        when (contentContext) {
            is ContentContext.Community -> {
                ProductsViewQueryEvent.Community(
                    communityId = contentContext.communityId,
                    viewId = eventViewId,
                    queryValue = query
                )
            }
            is ContentContext.Event -> {
                ProductsViewQueryEvent.Event(
                    eventId = contentContext.eventId,
                    viewId = eventViewId,
                    queryValue = query
                )
            }
        }

    fun trackFilter(
        contentContext: ContentContext,
        viewId: String,
        fieldValueId: String
    ) {
        // Each call builds one event and passes it straight to analytics.
        val event = buildFilterEvent(contentContext, viewId, fieldValueId)
        analytics.track(event)
    }

    fun trackQuery(
        contentContext: ContentContext,
        eventViewId: String,
        query: String
    ) {
        // The query text is sent as given, with no trimming or empty check here.
        val event = buildQueryEvent(contentContext, eventViewId, query)
        analytics.track(event)
    }
}
