/*
 * Converts an event person fragment into a Person UI model tied either to a community or to an
 * event. Both public methods only choose the PersonContext and delegate to buildPerson.
 * buildPerson derives the contact status, online flag, type and aggregation value from the
 * fragment.
 */
package person

import app.data.AggregationValueMapper
import app.person.context.PersonContext
import app.ui.model.Person
import app.ui.model.SimplePersonData
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum
import javax.inject.Inject

class EventPersonInfoConverter @Inject constructor(
    private val personStatusConverter: PersonStatusConverter,
    private val aggregationConverter: AggregationValueMapper,
) {

    private fun buildPerson(personInfo: BasicEventPersonInfo, personContext: PersonContext): Person {
        // Without nested user info the status is null and the person counts as offline.
        val userInfo = personInfo.userInfo?.userInfo
        val status = userInfo?.let { personStatusConverter.convertUserInfo(it) }
        val isOnline = userInfo?.presenceStatus == Core_UserPresenceStatusEnum.ONLINE
        // Aggregation is mapped only when both nested levels are present; otherwise it stays null.
        val aggregation = personInfo.aggregation?.aggregation?.let(
            aggregationConverter::toAggregationValue
        )
        // The type uses the enum's raw value, or null when the fragment has no type.
        return Person(
            personInfo.id,
            personInfo.userId,
            context = personContext,
            simplePersonData = SimplePersonData(
                personInfo.firstName,
                personInfo.lastName,
                personInfo.jobTitle,
                personInfo.organization,
                personInfo.photoUrl,
            ),
            contactStatus = status,
            isOnline = isOnline,
            type = personInfo.type?.value,
            aggregationValue = aggregation
        )
    }

    fun convertForCommunity(personInfo: BasicEventPersonInfo, communityId: String): Person {
        val communityContext = PersonContext.CommunityContext(communityId)
        return buildPerson(personInfo, communityContext)
    }

    fun convertForEvent(personInfo: BasicEventPersonInfo, eventId: String): Person {
        val eventContext = PersonContext.EventContext(eventId)
        return buildPerson(personInfo, eventContext)
    }
}
