/*
 * Builds the person screen's data from the event person query. The community-only shape takes its
 * profile from the community connection info. The event shape fills its lists from the event
 * details' withEvent part, mapping each item through the injected converters.
 * toConnectionRequestsInfo turns the user's pending requests into ConnectionRequest fragments.
 */
package app.person.domain

import app.agenda.MeetingDataConverter
import app.event.BasicExhibitorStateConverter
import com.dravono.apps.android.coreapi.EventPersonQuery
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent
import customfield.FieldDomainConverter
import javax.inject.Inject

/**
 * Turns the event person query's data into the person screen's data: a person of the event when
 * the query ran for an event and returned the event's details, else a person known from a
 * connection in the community.
 */
class EventPersonDomainConverter @Inject constructor(
    private val profileDomainConverter: ProfileDomainConverter,
    private val meetingDataConverter: MeetingDataConverter,
    private val exhibitorStateConverter: BasicExhibitorStateConverter,
    private val fieldDomainConverter: FieldDomainConverter,
) {

    fun mapToEventPerson(data: EventPersonQuery.Data, eventId: String?): EventPerson2 {
        val profile = data.profile
        val atEvent = profile.eventPersonDetailsAtEvent
        // An eventId without event details, or event details without an eventId, falls back to the
        // community shape. So eventId is non-null everywhere below.
        if (eventId == null || atEvent == null) {
            return ConnectionPersonData(
                profile = profileDomainConverter.fromCommunityProfile(
                    profile,
                    profile.eventPersonDetailsAtCommunity.connectionInfo
                )
            )
        }
        // withEvent may be null. Then every list below is empty rather than failing, and custom
        // fields the field converter cannot map are dropped by mapNotNull.
        val withEvent = atEvent.withEvent
        // The event's own id is preferred. When the query returned no event info, the requested
        // eventId is used and the title stays null.
        return EventPersonData(
            profile = profileDomainConverter.fromEventProfile(profile, atEvent.connectionInfo),
            event = EventPersonEvent(
                id = data.event?.eventBasicInfo?.id ?: eventId,
                eventPersonId = profile.id,
                title = data.event?.eventBasicInfo?.title
            ),
            connectionRequestsInfo = atEvent.userInfo?.let { toConnectionRequestsInfo(it) },
            programs = withEvent?.speakerOnPlannings.orEmpty().map { it.programBasicInfoWithBasicAgendaConflict },
            conflictPrograms = withEvent?.attendeeOnPlannings.orEmpty().map { it.programBasicInfoWithBasicAgendaConflict },
            pastMeetings = withEvent?.pastMeetings.orEmpty().map { meetingDataConverter.convert(it.meeting) },
            exhibitorGroups = withEvent?.memberOnExhibitors.orEmpty().map {
                // eventId is passed on here, already known to be non-null from the check above.
                exhibitorStateConverter.convert(
                    it.basicEventExhibitorInfo.basicExhibitorInfo,
                    it.basicEventExhibitorInfo.withEvent?.basicExhibitorWithEvent,
                    eventId
                )
            },
            customFields = withEvent?.fields.orEmpty().mapNotNull { fieldDomainConverter.convert(it.fieldUnion) },
        )
    }

    /** Only the requests the person sent to the user are pending ones the user can answer. */
    private fun toConnectionRequestsInfo(userInfo: EventPersonDetailsAtEvent.UserInfo) =
        ConnectionRequestsInfo(
            userDetails = UserDetailsConverter().convert(userInfo.userInfo),
            connectionRequests = userInfo.pendingRequests.mapNotNull { pending ->
                pending.request.onCore_ConnectionRequestReceived?.let {
                    // Requests that are not of the received kind give null from
                    // onCore_ConnectionRequestReceived and are dropped by mapNotNull. Each one
                    // kept is rebuilt as a ConnectionRequest from its typename and base request.
                    ConnectionRequest(__typename = it.__typename, baseRequest = it.baseRequest)
                }
            }
        )
}
