/*
 * Turns a person fragment from the event API into PersonData, tagging it with the caller's event
 * id and mapping aggregation through an injected mapper.
 */
package app.event

import app.data.AggregationValueMapper
import app.contact.data.ConnectionStatus
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum

import javax.inject.Inject

class PersonDataConverter @Inject constructor(
    private val aggregationConverter: AggregationValueMapper
) {

    /**
     * Converts the given fragment [info] into a [PersonData] model, using the provided [eventId].
     */
    fun convert(info: BasicEventPersonInfo, eventId: String): PersonData {
        // userInfo
        val userInfo = info.userInfo?.userInfo
        // aggregation
        val aggregationFragment = info.aggregation
        // Aggregation stays null when either the fragment or its nested aggregation is missing;
        // the mapper runs only on a present value.
        val aggregationValue = aggregationFragment?.aggregation?.let { aggregationConverter.toAggregationValue(it) }
        // Without user info, status is null and isOnline is false, since a null presence never
        // equals ONLINE.
        return PersonData(
            personId = info.id,
            userId = info.userId,
            eventId = eventId,
            firstName = info.firstName,
            lastName = info.lastName,
            position = info.jobTitle,
            company = info.organization,
            imageUrl = info.photoUrl,
            status = userInfo?.let { ConnectionStatus.fromUserInfo(it) },
            isOnline = userInfo?.presenceStatus == Core_UserPresenceStatusEnum.ONLINE,
            type = info.type?.value,
            aggregation = aggregationValue
        )
    }
}
