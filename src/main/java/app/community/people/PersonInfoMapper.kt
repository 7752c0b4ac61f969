/*
 * Maps API person fragments into BasicPersonInfo domain records one for one, keeping input order,
 * and hands presence and aggregation conversion to the injected converters.
 */
package app.community.people

import app.data.AggregationValueMapper
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import javax.inject.Inject

class PersonInfoMapper @Inject constructor(
    private val userInfoConverter: UserPresenceInfoConverter,
    private val aggregationConverter: AggregationValueMapper
) {

    fun convertPeople(people: List<BasicEventPersonInfo>): List<BasicPersonInfo> {
        return people.map {
            // Nested nullable fragments are unwrapped with safe calls. A missing userInfo passes
            // null to the presence converter, a missing aggregation skips its mapper and yields
            // null, and type keeps only the raw value string.
            BasicPersonInfo(
                id = it.id,
                userId = it.userId,
                firstName = it.firstName,
                lastName = it.lastName,
                jobTitle = it.jobTitle,
                organization = it.organization,
                photoUrl = it.photoUrl,
                userInfo = userInfoConverter.convert(it.userInfo?.userInfo),
                type = it.type?.value,
                aggregation = it.aggregation?.aggregation?.let { aggregation ->
                    aggregationConverter.toAggregationValue(aggregation)
                },
                communityId = it.community.id
            )
        }
    }
}
