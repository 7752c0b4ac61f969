/*
 * Holds an event's id, community, optional slug, time span and optional person details.
 */
package app.event

import java.time.ZonedDateTime

data class EventStatsDetails(
    val id: String,
    val communityId: String,
    val slug: String?,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime,
    val personDetails: EventPersonDetails?,
)
