/*
 * Converts a paginated API connection of invitable people into PaginatedData of
 * MeetingInvitablePerson. Each node's availability flag and person card are mapped into domain
 * objects. The resulting list is then passed, together with the page info and total count, to the
 * injected pagination mapper.
 */
package app.meeting.invitable

import app.data.PaginatedData
import app.data.PaginationInfoMapper
import app.person.domain.Person
import com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection
import com.dravono.apps.android.coreapi.fragment.PersonCardFragment
import javax.inject.Inject

class MeetingInvitablePeopleMapper @Inject constructor(
    private val paginationDataConverter: PaginationInfoMapper
) {
    fun mapConnection(invitablePeopleConnection: MeetingInvitablePeopleConnection) : PaginatedData<MeetingInvitablePerson> {
        return paginationDataConverter.toPaginatedDataBis(invitablePeopleConnection.nodes.map {
            MeetingInvitablePerson(
                isAvailable = it.isAvailable,
                person = it.person.personCardFragment.toPerson()
            )
        }, invitablePeopleConnection.pageInfo.pageInfoBis, invitablePeopleConnection.totalCount)
    }

    /**
     * Copies the card's id, names, job title, organization and photo URL one for one into a domain
     * Person.
     */
    private fun PersonCardFragment.toPerson() = Person(
        id = id,
        firstName = firstName,
        lastName = lastName,
        jobTitle = jobTitle,
        organization =organization,
        photoUrl = photoUrl
    )
}
