/*
 * Sends person-shown analytics events through the injected analytics client. trackPersonShow turns
 * a PersonContext into the matching event through the private extension. trackEventPersonShow
 * builds the Event variant straight from an event id.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.tracking.DravonoAnalytics as Analytics
import com.dravono.apps.tracking.event.PersonShowEvent
import com.dravono.apps.tracking.event.TrackingEvent
import javax.inject.Inject
import app.person.context.PersonContext

/**
 * Tracks person profile views, building a [PersonShowEvent] that matches the person's context:
 * - PersonShowEvent.Community(communityId, personId) in a community context
 * - PersonShowEvent.Event(eventId, personId) in an event context
 */
class PersonShowTracker @Inject constructor(
    private val analytics: Analytics,
) {
    /**
     * The when has no else branch, so a new PersonContext subtype will not compile until it is
     * mapped here.
     */
    private fun PersonContext.toTrackingEvent(personId: String): TrackingEvent {
        return when (this) {
            is PersonContext.CommunityContext -> PersonShowEvent.Community(
                communityId = communityId,
                participantId = personId,
            )
            is PersonContext.EventContext -> PersonShowEvent.Event(
                eventId = eventId,
                participantId = personId,
            )
        }
    }

    fun trackPersonShow(
        context: PersonContext,
        personId: String,
    ) {
        analytics.track(context.toTrackingEvent(personId))
    }

    /**
     * Skips the context mapping: eventId "e1" and personId "p7" give the same event as
     * trackPersonShow with an EventContext for "e1".
     */
    fun trackEventPersonShow(
        eventId: String,
        personId: String,
    ) {
        analytics.track(PersonShowEvent.Event(eventId = eventId, participantId = personId))
    }
}
