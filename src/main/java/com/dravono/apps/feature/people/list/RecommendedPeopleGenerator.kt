/*
 * Builds the recommended-people section for an event, converting each person with the event id and
 * marking the section as RECOMMENDED.
 */
package com.dravono.apps.feature.people.list

import app.community.people.BasicPersonInfo
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.feature.people.list.list.adapter.PeopleHorizontalList
import com.dravono.apps.feature.people.list.list.adapter.PeopleType
import person.BasicPersonInfoConverter
import res.StringRes
import javax.inject.Inject

class RecommendedPeopleGenerator @Inject constructor(
    private val stringResourceProvider: StringResourceProvider,
    private val basicPersonInfoConverter: BasicPersonInfoConverter
) {
    fun createRecommendedSection(
        recommendedPeopleList: List<BasicPersonInfo>,
        totalCount: Int,
        eventId: String
    ): PeopleHorizontalList? {
        // Only a total of zero hides the section, unlike the online section, which needs a total
        // above 5. A total of 1 already builds a section here.
        if(totalCount == 0){
            return null
        }

        // totalCount is stored as given, not as the list size, so the section can report more
        // people than it holds.
        return recommendedPeopleList
            .map {
                basicPersonInfoConverter.convertForEvent(
                    personInfo = it,
                    eventId = eventId
                )
            }
            .let {
                PeopleHorizontalList(
                    people = it,
                    secondaryActionText = stringResourceProvider.getString(StringRes.secondary_action_label),
                    peopleType = PeopleType.RECOMMENDED,
                    totalCount = totalCount
                )
            }
    }
}
