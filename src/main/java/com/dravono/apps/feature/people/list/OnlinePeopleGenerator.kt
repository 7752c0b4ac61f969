/*
 * Turns a page of online people into an optional horizontal section, hiding it unless the reported
 * total is above a threshold. Both public methods share one path through buildSection and differ
 * only in how each BasicPersonInfo becomes a Person; the event variant passes its eventId to the
 * converter.
 */
package com.dravono.apps.feature.people.list

import app.community.people.BasicPersonInfo
import app.ui.model.Person
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.feature.people.list.list.adapter.PeopleHorizontalList
import com.dravono.apps.feature.people.list.list.adapter.PeopleType
import person.BasicPersonInfoConverter
import res.StringRes
import javax.inject.Inject

class OnlinePeopleGenerator @Inject constructor(
    private val basicPersonInfoConverter: BasicPersonInfoConverter,
    private val stringResourceProvider: StringResourceProvider
) {
    /**
     * Generic over the input type so each caller can supply its own conversion. The threshold is
     * checked before any person is converted.
     */
    private fun <X, T: Person > buildSection(
        onlinePeople: List<X>,
        totalCount: Int,
        peopleConverter: (X) -> T
    ): PeopleHorizontalList? {

        // The check uses the given total, not the list size. A total of 5 returns null, while 6
        // builds a section even if the list holds fewer people.
        if(totalCount <= MINIMUM_TOTAL_COUNT){
            return null
        }

        return onlinePeople
            .map(peopleConverter)
            .let { buildOnlineSection(it, totalCount) }
    }

    private fun buildOnlineSection(onlinePeople: List<Person>, totalCount: Int): PeopleHorizontalList {
        return PeopleHorizontalList(
            people = onlinePeople,
            secondaryActionText = stringResourceProvider.getString(StringRes.secondary_action_label),
            peopleType = PeopleType.ONLINE,
            totalCount = totalCount
        )
    }

    fun convertOnlinePeople(
        onlinePeople: List<BasicPersonInfo>,
        totalCount: Int
    ): PeopleHorizontalList? = buildSection(onlinePeople, totalCount) { person: BasicPersonInfo ->
            basicPersonInfoConverter.convertPersonInfo(person)
        }


    fun convertEventOnlinePeople(
        onlinePeople: List<BasicPersonInfo>,
        totalCount: Int,
        eventId: String
    ) : PeopleHorizontalList?  = buildSection(onlinePeople, totalCount) { person: BasicPersonInfo ->
            basicPersonInfoConverter.convertForEvent(person, eventId)
        }

    companion object {
        const val MINIMUM_TOTAL_COUNT = 5
    }
}
