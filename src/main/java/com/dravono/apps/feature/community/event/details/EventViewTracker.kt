/*
 * Records analytics view events for the event details area. Each method wraps its two ids in a
 * community or event variant of EventViewShowEvent and passes that to the injected analytics
 * tracker.
 */
package com.dravono.apps.feature.community.event.details

import com.dravono.apps.tracking.DravonoAnalytics as Analytics
import com.dravono.apps.tracking.event.EventViewShowEvent
import javax.inject.Inject

class EventViewTracker
    @Inject
    constructor(
        private val analytics: Analytics,
    ) {
        fun trackCommunityViewed(
            viewId: String,
            communityId: String,
        ) {
            analytics.track(EventViewShowEvent.Community(communityId = communityId, viewId = viewId))
        }

        fun trackEventViewed(
            viewId: String,
            eventId: String,
        ) {
            analytics.track(EventViewShowEvent.Event(eventId = eventId, viewId = viewId))
        }
    }
