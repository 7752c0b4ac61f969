/*
 * Turns one paginated page of invitable people into display rows for a single section. buildRows
 * asks seeMoreRow for the trailing row based on the pagination state. It maps each person to a
 * PersonRow, marked checked when its ID is in the selected set. It adds a HeaderRow in front
 * unless the section would show nothing at all.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import app.meeting.invitable.MeetingInvitablePerson
import com.dravono.apps.core.data.pagination.PaginatedList
import com.dravono.apps.core.data.pagination.PaginationState
import javax.inject.Inject

class ParticipantRowsMapper @Inject constructor() {

    private fun toPersonRows(
        elements: List<MeetingInvitablePerson>,
        selectedPersonIds: Set<String>,
    ): List<PersonRow> = elements.map {
        PersonRow(
            personId = it.person.id,
            photoUrl = it.person.imageUrl,
            name = "${it.person.firstName} ${it.person.lastName}".trim(),
            companyName = it.person.companyName,
            checked = selectedPersonIds.contains(it.person.id)
        )
    }

    /**
     * Null means no trailing row. The loading state puts EmptyItem in place of the
     * see-more row.
     */
    private fun seeMoreRow(
        sectionType: SectionType,
        state: PaginationState,
    ) = when (state) {
        PaginationState.IdleState -> null
        PaginationState.InitialState -> SeeMoreRow(sectionType, false)
        is PaginationState.Error -> SeeMoreRow(sectionType, true)
        is PaginationState.Failure -> SeeMoreRow(sectionType, true)
        PaginationState.LoadingState -> EmptyItem
        PaginationState.Exhausted -> null
    }

    fun buildRows(
        sectionType: SectionType,
        paginationResult: PaginatedList<MeetingInvitablePerson>,
        selectedPersonIds: Set<String>,
    ): List<InvitationRow> {
        val list = paginationResult.items
        val seeMore = seeMoreRow(sectionType, paginationResult.state)
        // The header is dropped only when there are no items and no trailing row. For example,
        // Exhausted with zero items yields an empty list, while InitialState with two people
        // yields a header, two PersonRows and SeeMoreRow(type, false).
        val header = if (seeMore == null && list.isEmpty()) null else HeaderRow(sectionType)

        val row = listOf<InvitationRow?>(header) +
            toPersonRows(list, selectedPersonIds) +
            seeMore

        return row.filterNotNull()
    }
}
