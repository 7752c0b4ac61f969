/*
 * Both variants report the name event_view_show with viewId; they differ only in scope, Community
 * sending communityId and Event sending eventId.
 */
package com.dravono.apps.tracking.event

/** A view of a community or an event was shown. */
sealed class EventViewShowEvent(name: String) : TrackingEvent(name) {

    data class Community(val communityId: String, val viewId: String) : EventViewShowEvent("event_view_show") {
        /**
         * A getter, so a new map is built on each read.
         */
        override val properties: Map<String, Any?> get() = mapOf("communityId" to communityId, "viewId" to viewId)
    }

    data class Event(val eventId: String, val viewId: String) : EventViewShowEvent("event_view_show") {
        override val properties: Map<String, Any?> get() = mapOf("eventId" to eventId, "viewId" to viewId)
    }
}
