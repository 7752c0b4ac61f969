/*
 * Maps domain people-list data for a community or an event into PeopleListData for the screen. The
 * main list goes through convertPeople, which wraps each converted person in a PersonItemRow. The
 * online and recommended sections are handed to their generators. The event branch passes its
 * eventId into every conversion, while the community branch has no recommended section, title or
 * attendee visibility.
 */
package com.dravono.apps.feature.people.list

import app.community.people.BasicPersonInfo
import app.community.people.CommunityPeopleListDomainData
import app.community.people.EventPeopleListDomainData
import app.community.people.PeopleListDomainData
import app.data.PaginatedData
import app.ui.model.Person
import com.dravono.apps.feature.people.list.list.adapter.AdapterItem
import com.dravono.apps.feature.people.list.list.adapter.PersonItemRow
import person.BasicPersonInfoConverter
import sorting.PeopleSortOption
import javax.inject.Inject

class PeopleListDataMapper @Inject constructor(
    private val basicPersonInfoConverter: BasicPersonInfoConverter,
    private val recommendedPeopleGenerator: RecommendedPeopleGenerator,
    private val onlinePeopleGenerator: OnlinePeopleGenerator
) {
    /**
     * Keeps the pagination info unchanged and replaces only the results, in their original order,
     * so paging continues from the same position.
     */
    private fun convertPeople(
        people: PaginatedData<BasicPersonInfo>,
        converter: (BasicPersonInfo) -> Person
    ): PaginatedData<AdapterItem> =
        PaginatedData(
            results = people.results.map { PersonItemRow(converter(it)) },
            info = people.info
        )

    private fun convertCommunityPeople(
        communityPeople: PaginatedData<BasicPersonInfo>
    ): PaginatedData<AdapterItem> =
        convertPeople(communityPeople) { person: BasicPersonInfo ->
            basicPersonInfoConverter.convertPersonInfo(person)
        }

    private fun convertEventPeople(
        eventPeople: PaginatedData<BasicPersonInfo>,
        eventId: String
    ): PaginatedData<AdapterItem> =
        convertPeople(eventPeople){ person: BasicPersonInfo ->
            basicPersonInfoConverter.convertForEvent(person, eventId)
        }

    /**
     * As a when expression it must cover every PeopleListDomainData subtype, so a new subtype
     * needs its own branch here. filters?.map { it } copies the list into a new one and leaves
     * null as null.
     */
    fun toPeopleListData(data: PeopleListDomainData) =
        when (data) {
            is CommunityPeopleListDomainData -> data.run {
                // Community data gets fixed defaults: no recommended people, no event title, and
                // isVisible false.
                PeopleListData(
                    people = convertCommunityPeople(people),
                    recommendedPeople = null,
                    onlinePeople = onlinePeopleGenerator.convertOnlinePeople(onlinePeople, onlinePeopleTotalSize),
                    filters = filters?.map { it },
                    eventTitle = null,
                    isVisible = false,
                    sortingType = PeopleSortOption.fromValue(sortingType)
                )
            }
            is EventPeopleListDomainData -> data.run {
                // The online and recommended sections can each be null on their own, following
                // their generators' separate count rules.
                PeopleListData(
                    people = convertEventPeople(people, eventId),
                    recommendedPeople = recommendedPeopleGenerator.createRecommendedSection(
                        recommendedPeopleList = recommendedPeople,
                        totalCount = recommendedPeopleTotalSize,
                        eventId = eventId
                    ),
                    onlinePeople = onlinePeopleGenerator.convertEventOnlinePeople(
                        onlinePeople = onlinePeople,
                        totalCount = onlinePeopleTotalSize,
                        eventId = eventId
                    ),
                    filters = filters?.map { it },
                    eventTitle = data.eventTitle,
                    isVisible = data.isVisibleAsAttendee,
                    sortingType = PeopleSortOption.fromValue(sortingType)
                )
            }
        }
}
