/*
 * Turns one people-list query result into domain data. View mode, the paginated people, the online
 * people and the sort are converted first through the injected mappers. Those values are then
 * packed into a community result when no event id is given, or into an event result otherwise.
 * Both branches reuse the same converted values, and only the event branch reads the event config
 * and the recommendations.
 */
package app.community.people

import app.data.PaginationInfoMapper
import app.data.ViewModeMapper
import com.dravono.apps.android.coreapi.PeopleListQuery
import javax.inject.Inject

class EventPeopleListMapper @Inject constructor(
    private val viewModeConverter: ViewModeMapper,
    private val eventPeopleConverter: PersonInfoMapper,
    private val paginationDataConverter: PaginationInfoMapper,
    private val peopleListViewSortConverter: PeopleListSortConverter,
) {

    fun mapToPeopleList(
        data: PeopleListQuery.Data,
        eventId: String?,
    ): PeopleListDomainData {
        val viewMode = viewModeConverter.toPeopleViewMode(data.view.viewMode)
        // The main list keeps its page info and total count, and each node is reduced to its basic
        // person info before conversion.
        val peopleData = paginationDataConverter.toPaginatedDataBis(
            pageInfo = data.view.eventPeople.pageInfo.pageInfoBis,
            totalCount = data.view.eventPeople.totalCount,
            results = eventPeopleConverter.convertPeople(data.view.eventPeople.nodes.map { it.basicEventPersonInfo }),
        )
        val onlinePeopleListData = eventPeopleConverter.convertPeople(data.view.onlinePeople.nodes.map { it.basicEventPersonInfo })

        val sort = peopleListViewSortConverter.convert(data.view.eventPeopleListSort)

        // A null eventId selects the community result; any non-null value selects the event
        // result, whose id is taken from the returned config rather than from this argument.
        return if (eventId == null) {
            CommunityPeopleListDomainData(
                people = peopleData,
                viewMode = viewMode,
                sortingType = sort,
                onlinePeople = onlinePeopleListData,
                onlinePeopleTotalSize = data.view.onlinePeople.totalCount,
                filters = data.view.filters?.map { it.eventFilter },
            )
        } else {
            // Throws IllegalArgumentException when an eventId is given but the query returned no
            // event config.
            val event = requireNotNull(data.eventConfig)
            // Missing recommendations become an empty list with a total of 0.
            EventPeopleListDomainData(
                people = peopleData,
                viewMode = viewMode,
                eventId = event.id,
                eventTitle = event.title,
                onlinePeople = onlinePeopleListData,
                onlinePeopleTotalSize = data.view.onlinePeople.totalCount,
                sortingType = sort,
                isVisibleAsAttendee = event.isVisibleAsAttendee,
                recommendedPeople = eventPeopleConverter.convertPeople(data.view.recommendations?.recommendedEntities?.map { it.person.basicEventPersonInfo } ?: emptyList()),
                recommendedPeopleTotalSize = data.view.recommendations?.totalCount ?: 0,
                filters = data.view.filters?.map { it.eventFilter },
            )
        }
    }
}
