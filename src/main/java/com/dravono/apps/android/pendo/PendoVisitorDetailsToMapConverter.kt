/*
 * Flattens a PendoVisitorDetails into one map of visitor data: user fields, then event fields,
 * then, only when the event has person details, the person id with exhibitor and group names and
 * ids as parallel lists. Each helper builds its own map with buildMap and the caller merges it
 * with putAll, so the result has no nesting. No two helpers write the same key, so merge order
 * changes nothing.
 */
package com.dravono.apps.android.pendo

import app.event.EventPersonDetails
import app.event.EventPersonExhibitor
import app.event.EventPersonGroup
import app.event.EventStatsDetails
import java.time.ZonedDateTime
import javax.inject.Inject

class PendoVisitorDetailsToMapConverter @Inject constructor() {

    private fun exhibitorsToMap(memberOfExhibitors: List<EventPersonExhibitor>): Map<String, Any?> {
        return buildMap {
            // False for an empty list, which is also what a null exhibitor list becomes in
            // eventPersonToMap.
            put("isExhibitors", memberOfExhibitors.isNotEmpty())
            put("exhibitorsName", memberOfExhibitors.map { it.name })
            put("exhibitorsId", memberOfExhibitors.map { it.id })
        }
    }

    private fun groupsToMap(memberOfGroups: List<EventPersonGroup>): Map<String, List<String>> {
        return buildMap {
            put("groupsName", memberOfGroups.map { it.name })
            put("groupsId", memberOfGroups.map { it.id })
        }
    }

    /**
     * Converts to an offset date-time before toString, so the text keeps the numeric offset but
     * drops any bracketed zone region id.
     */
    private fun formatDateTime(date: ZonedDateTime) = date.toOffsetDateTime().toString()

    private fun eventDetailsToMap(eventDetails: EventStatsDetails): Map<String, Any?> {
        return buildMap {
            put("eventId", eventDetails.id)
            put("eventSlug", eventDetails.slug)
            put("eventStartsAt", formatDateTime(eventDetails.startDateTime))
            put("eventEndsAt", formatDateTime(eventDetails.endDateTime))
            put("communityId", eventDetails.communityId)
            // Without person details, none of the person, exhibitor or group keys appear in the
            // map at all.
            eventDetails.personDetails?.let { personDetails ->
                putAll(eventPersonToMap(personDetails))
            }
        }
    }

    private fun eventPersonToMap(eventPersonDetails: EventPersonDetails): Map<String, Any?> {
        return buildMap {
            put("eventPersonId", eventPersonDetails.eventPersonId)
            putAll(exhibitorsToMap(eventPersonDetails.memberOfExhibitors ?: emptyList()))
            putAll(groupsToMap(eventPersonDetails.memberOfGroups ?: emptyList()))
        }
    }

    private fun userDetailsToMap(userDetails: UserDetails): Map<String, String?> {
        return buildMap {
            put("userId", userDetails.userId)
            put("firstName", userDetails.firstName)
            put("lastName", userDetails.lastName)
            put("email", userDetails.email)
            put("prefLanguage", userDetails.language)
        }
    }

    fun convert(details: PendoVisitorDetails): Map<String, Any?> = buildMap {
        putAll(userDetailsToMap(details.userDetails))
        putAll(eventDetailsToMap(details.eventDetails))
    }

    private companion object
}
