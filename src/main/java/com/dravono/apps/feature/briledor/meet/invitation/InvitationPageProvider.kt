/*
 * Serves cursor-paginated pages of people who can be invited to a meeting, one page per call.
 * nextPageObservable asks the repository for the page after a cursor and wraps the result in
 * MappedPageFlow. MappedPageFlow converts each PaginatedData it receives into a
 * CursorPaginatedListResponse. Nothing is fetched or converted until the returned flow is
 * collected.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.data.pagination.Provider
import com.dravono.apps.core.data.repository.MeetingInvitablePeopleRepository
import com.dravono.apps.core.data.toCursorPaginatedListResponse
import app.data.PaginatedData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.meeting.invitable.MeetingInvitablePerson

internal class InvitationPageProvider @Inject constructor(
    private val repository: MeetingInvitablePeopleRepository,
    private val eventId: String,
    private val searchQuery: String,
    private val onlyConnectedOrRequestSent: Boolean,
    private val limitPerPage: Int
) : Provider<MeetingInvitablePerson> {

    /**
     * The cursor in after goes to the repository unchanged. Every call builds a new repository
     * flow that reuses the same event id, filter flag, query and page size.
     */
    override fun nextPageObservable(after: String?)
        : Flow<CursorPaginatedListResponse<MeetingInvitablePerson>> =
        MappedPageFlow(
            repository.getInvitablePeople(
                eventId,
                onlyConnectedOrRequestSent,
                searchQuery,
                after,
                limitPerPage
            )
        )

    private class MappedPageFlow(
        private val flow: Flow<PaginatedData<MeetingInvitablePerson>>
    ) : Flow<CursorPaginatedListResponse<MeetingInvitablePerson>> {

        override suspend fun collect(collector: FlowCollector<CursorPaginatedListResponse<MeetingInvitablePerson>>) {
            flow.collect(MappingCollector(collector))
        }

        private class MappingCollector(
            private val collector: FlowCollector<CursorPaginatedListResponse<MeetingInvitablePerson>>
        ) : FlowCollector<PaginatedData<MeetingInvitablePerson>> {

            override suspend fun emit(value: PaginatedData<MeetingInvitablePerson>) {
                // Each upstream value becomes exactly one downstream value, in the same order,
                // with no filtering or buffering.
                collector.emit(value.toCursorPaginatedListResponse())
            }
        }
    }
}
