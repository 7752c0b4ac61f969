package app.person.domain

import app.agenda.MeetingData
import app.exhibitor.ExhibitorSummary
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict
import customfield.CustomField

/** The person shown while the profile loads is the same type under its older name. */
typealias EventPerson2 = EventPerson

/**
 * A person's profile data for the person screen: what both kinds share (profile, exhibitors,
 * custom fields) and, for a person of an event, the event's data.
 */
sealed class EventPerson {
    abstract val profile: ProfileDomainData
    abstract val exhibitorGroups: List<ExhibitorSummary>
    abstract val customFields: List<CustomField>
}

/** A person known from a connection only: no event, requests, programs or meetings. */
data class ConnectionPersonData(
    override val profile: ProfileDomainData,
    override val exhibitorGroups: List<ExhibitorSummary> = emptyList(),
    override val customFields: List<CustomField> = emptyList(),
) : EventPerson()

/** A person of an event, with the requests between the two users and their programs and meetings. */
data class EventPersonData(
    override val profile: ProfileDomainData,
    val event: EventPersonEvent,
    val connectionRequestsInfo: ConnectionRequestsInfo?,
    val programs: List<ProgramBasicInfoWithBasicAgendaConflict>,
    val conflictPrograms: List<ProgramBasicInfoWithBasicAgendaConflict>,
    val pastMeetings: List<MeetingData>,
    override val exhibitorGroups: List<ExhibitorSummary>,
    override val customFields: List<CustomField>,
) : EventPerson() {
    val userInfo get() = connectionRequestsInfo
}

/** The event the person is seen in, its title and the person's id in it. */
data class EventPersonEvent(val id: String, val eventPersonId: String, val title: String? = null) {
    val eventId get() = id
}

/** The requests between the logged-in user and the person, and whether the person is that user. */
data class ConnectionRequestsInfo(val userDetails: UserDetails, val connectionRequests: List<ConnectionRequest>) {
    val details get() = userDetails
}

/** The logged-in user's own profile is the editable one. */
data class PersonDetails(val isCurrentUser: Boolean) {
    val isEditable get() = isCurrentUser
}
