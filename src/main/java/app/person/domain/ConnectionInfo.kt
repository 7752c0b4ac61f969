package app.person.domain

import java.time.ZonedDateTime

/**
 * The logged-in user's connection with a person: where it was made, when, and the user's own
 * tags, note and rating of it. Only the ids and the source come from the person query; the rest is
 * set where a source holds it.
 */
data class ConnectionInfo(
    val id: String,
    val userId: String?,
    val connectionContext: ConnectionSource?,
    val tags: List<String> = emptyList(),
    val note: String? = null,
    val rating: Double? = null,
    val contextDate: ZonedDateTime? = null,
    val pdfUrl: String? = null,
) {
    /** The rate hint counts from when the connection was made. */
    val ratingDate get() = contextDate
}

/** Where a connection was made: in a community, or at an event. */
sealed class ConnectionSource {
    data class CommunityConnection(val communityId: String) : ConnectionSource()
    data class ConnectionSourceContact(val eventId: String, val eventName: String) : ConnectionSource()
}
