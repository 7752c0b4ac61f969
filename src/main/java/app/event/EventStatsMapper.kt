/*
 * Turns a fetched EventStatsInfo fragment into EventStatsDetails. Ids, slug and times are copied
 * directly, and the nested event person, when present, is converted through a private extension.
 */
package app.event

import com.dravono.apps.android.coreapi.fragment.EventStatsInfo
import javax.inject.Inject

class EventStatsMapper @Inject constructor(
) {
    fun toEventStatsDetails(eventBasicInfo: EventStatsInfo): EventStatsDetails {
        return EventStatsDetails(
            id = eventBasicInfo.id,
            slug = eventBasicInfo.slug,
            communityId = eventBasicInfo.community.id,
            startDateTime = eventBasicInfo.beginsAt,
            endDateTime = eventBasicInfo.endsAt,
            personDetails = eventBasicInfo.eventPerson?.toPersonDetails()
        )
    }

    /**
     * A null withEvent, exhibitor list or group list leaves the matching field null rather than
     * empty, so callers must tell null apart from an empty list.
     */
    private fun EventStatsInfo.EventPerson.toPersonDetails() =
        EventPersonDetails(
            eventPersonId = id,
            memberOfExhibitors = withEvent?.memberOnExhibitors?.map { exhibitor ->
                EventPersonExhibitor(
                    id = exhibitor.id,
                    name = exhibitor.name
                )
            },
            memberOfGroups = withEvent?.groups?.map {
                EventPersonGroup(
                    id = it.id,
                    name = it.name
                )
            }
        )
}
