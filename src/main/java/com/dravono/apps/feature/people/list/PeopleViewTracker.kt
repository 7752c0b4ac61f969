/*
 * Sends people-view analytics for filter and search actions. Each public method builds an event
 * that matches the ContentContext, keyed by the community or event id together with the view id.
 * It then passes the event to DravonoAnalytics.track.
 */
package com.dravono.apps.feature.people.list

import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.tracking.DravonoAnalytics
import com.dravono.apps.tracking.event.PeopleViewFilterEvent
import com.dravono.apps.tracking.event.PeopleViewSearchEvent
import com.dravono.apps.tracking.event.TrackingEvent
import javax.inject.Inject

class PeopleViewTracker @Inject constructor(
    private val analytics: DravonoAnalytics,
) {

    /**
     * The when covers the Community and Event contexts. Any other ContentContext subtype would
     * need a branch here and in createSearchEvent.
     */
    private fun createFilterEvent(
        contentContext: ContentContext,
        viewId: String,
        fieldValueId: String
    ): TrackingEvent = when (contentContext) {
        is ContentContext.Community -> PeopleViewFilterEvent.Community(
            contentContext.communityId,
            viewId,
            fieldValueId
        )
        is ContentContext.Event -> PeopleViewFilterEvent.Event(contentContext.eventId, viewId, fieldValueId)
    }

    private fun createSearchEvent(
        contentContext: ContentContext,
        viewId: String,
        query: String
    ): TrackingEvent = when (contentContext) {
        is ContentContext.Community -> PeopleViewSearchEvent.Community(
            contentContext.communityId,
            viewId,
            query
        )
        is ContentContext.Event -> PeopleViewSearchEvent.Event(contentContext.eventId, viewId, query)
    }

    /**
     * The event is built and sent at once. Nothing in this class batches or filters it.
     */
    fun trackFilter(contentContext: ContentContext, viewId: String, fieldValueId: String) {
        analytics.track(createFilterEvent(contentContext, viewId, fieldValueId))
    }

    fun trackSearch(contentContext: ContentContext, viewId: String, query: String) {
        analytics.track(createSearchEvent(contentContext, viewId, query))
    }
}
