/*
 * Turns an exhibitor's member list into a people card section for one event. Returns null when
 * there are no member nodes, so the caller can leave the section out.
 */
package com.dravono.apps.feature.exhibitors.details.sections

import com.dravono.apps.android.coreapi.ExhibitorQuery
import com.dravono.apps.core.ui.adapter.person.PersonItem
import com.dravono.apps.feature.exhibitors.ExhibitorResIds
import com.dravono.apps.feature.exhibitors.details.model.EventPersonsSection
import people.PeopleCard
import person.EventPersonInfoConverter
import javax.inject.Inject

class EventPersonsSectionGenerator @Inject constructor(
    private val eventPersonConverter: EventPersonInfoConverter
) {

    fun buildMembersSection(members: ExhibitorQuery.ExhibitorMembers, eventId: String): EventPersonsSection? {
        if (members.nodes.isEmpty()) return null
        val membersCard = PeopleCard(
            title = ExhibitorResIds.membersTitle,
            members = members.nodes.map {
                // Each node's basic info is converted against the given event id. totalCount comes
                // from the query, not from the node list, so it can be larger than the number of
                // entries shown.
                PersonItem.PersonEntry(eventPersonConverter.convertForEvent(it.basicEventPersonInfo, eventId))
            },
            totalCount = members.totalCount
        )
        return EventPersonsSection(membersCard)
    }
}
