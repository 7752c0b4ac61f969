/*
 * Both variants report person_show with participantId, keyed to their scope as communityId or
 * eventId; the name comes from the variant, not from the caller.
 */
package com.dravono.apps.tracking.event

/** A person's profile was opened. */
sealed class PersonShowEvent(name: String) : TrackingEvent(name) {

    data class Community(val communityId: String, val participantId: String) : PersonShowEvent("person_show") {
        override val properties: Map<String, Any?> get() = mapOf("communityId" to communityId, "participantId" to participantId)
    }

    data class Event(val eventId: String, val participantId: String) : PersonShowEvent("person_show") {
        override val properties: Map<String, Any?> get() = mapOf("eventId" to eventId, "participantId" to participantId)
    }
}
