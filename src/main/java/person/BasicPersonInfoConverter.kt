/*
 * Builds Person UI models from community people data; the two public paths differ only in the
 * attached context and in how contact status is found. Both go through buildPerson.
 * convertPersonInfo ties the person to their own community and leaves the status null.
 * convertForEvent ties them to an event and derives the status from userDetails when present.
 */
package person

import app.community.people.BasicPersonInfo as BasicPersonInfo2
import app.community.people.PresenceStatus
import app.person.context.PersonContext
import app.ui.model.ContactStatus
import app.ui.model.Person
import app.ui.model.SimplePersonData
import javax.inject.Inject

class BasicPersonInfoConverter @Inject constructor(
    private val personStatusConverter: PersonStatusConverter
) {

    private fun buildPerson(
        basicPersonInfo: BasicPersonInfo2,
        personContext: PersonContext,
        status: ContactStatus?,
    ): Person {
        // A person counts as online only when user info exists and its presence is ONLINE; missing
        // user info reads as offline.
        val isOnline = basicPersonInfo.userInfo?.presenceStatus == PresenceStatus.ONLINE
        val personData = SimplePersonData(
            basicPersonInfo.firstName,
            basicPersonInfo.lastName,
            basicPersonInfo.jobTitle,
            basicPersonInfo.organization,
            basicPersonInfo.photoUrl,
        )
        return Person(
            basicPersonInfo.id,
            basicPersonInfo.userId,
            personContext,
            personData,
            status,
            isOnline,
            basicPersonInfo.type,
            basicPersonInfo.aggregation,
        )
    }

    fun convertPersonInfo(personInfo: BasicPersonInfo2): Person {
        val communityContext = PersonContext.CommunityContext(personInfo.communityId)
        // Community people get no contact status on this path.
        val status = null
        val person = buildPerson(
            basicPersonInfo = personInfo,
            personContext = communityContext,
            status = status
        )
        return person
    }

    fun convertForEvent(personInfo: BasicPersonInfo2, eventId: String): Person {
        val userDetails = personInfo.userInfo?.userDetails
        // Without user details the status stays null; otherwise PersonStatusConverter picks it.
        val status = userDetails?.let {
            personStatusConverter.convertUserDetails(it)
        }
        val eventContext = PersonContext.EventContext(eventId)
        val person = buildPerson(
            basicPersonInfo = personInfo,
            personContext = eventContext,
            status = status,
        )
        return person
    }
}
