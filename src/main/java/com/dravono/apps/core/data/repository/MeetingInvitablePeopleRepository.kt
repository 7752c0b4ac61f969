/*
 * Turns the API query for people who can be invited to a meeting into a Flow of converted pages.
 * getInvitablePeople gets the query Flow from the API client, wraps it in InvitablePeopleFlow and
 * applies flowOn so the upstream part runs on the IO dispatcher. Each time the wrapper is
 * collected, it collects the query Flow through an InvitablePeopleCollector. That collector maps
 * every emitted Data to PaginatedData with the mapper and passes it on to the downstream
 * collector.
 */
package com.dravono.apps.core.data.repository

import app.data.PaginatedData
import app.meeting.invitable.MeetingInvitablePeopleMapper
import app.meeting.invitable.MeetingInvitablePerson
import com.dravono.apps.android.coreapi.NewMeetingInvitablePeopleQuery
import com.dravono.apps.core.data.graphql.core.MeetingInvitablePeopleRepository as MeetingInvitationApiClient
import com.dravono.apps.core.di.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

@Singleton
class MeetingInvitablePeopleRepository @Inject constructor(
    private val meetingInvitationApiClient: MeetingInvitationApiClient,
    private val invitablePeopleConverter: MeetingInvitablePeopleMapper,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher
) {
    fun getInvitablePeople(
        eventId: String,
        onlyConnectedOrRequestSent: Boolean,
        searchQuery: String,
        afterCursor: String?,
        limitPerPage: Int
    ): Flow<PaginatedData<MeetingInvitablePerson>> {
        val flow = meetingInvitationApiClient.getNewMeetingInvitablePeople(
            eventId,
            onlyConnectedOrRequestSent,
            searchQuery,
            afterCursor,
            limitPerPage
        )

        // flowOn moves the collection of the wrapper and of the API Flow onto ioDispatcher, and
        // the downstream collector keeps its own context.
        return InvitablePeopleFlow(
            flow,
            this@MeetingInvitablePeopleRepository
        ).flowOn(ioDispatcher)
    }

    // Converts each query result into a page of invitable people.
    private class InvitablePeopleFlow(
        private val flow: Flow<NewMeetingInvitablePeopleQuery.Data>,
        private val repository: MeetingInvitablePeopleRepository
    ) : Flow<PaginatedData<MeetingInvitablePerson>> {
        override suspend fun collect(collector: FlowCollector<PaginatedData<MeetingInvitablePerson>>) {
            flow.collect(InvitablePeopleCollector(collector, repository))
        }
    }

    /**
     * Reaches the mapper through the repository reference, because invitablePeopleConverter is a
     * private property of the outer class.
     */
    private class InvitablePeopleCollector(
        private val collector: FlowCollector<PaginatedData<MeetingInvitablePerson>>,
        private val repository: MeetingInvitablePeopleRepository
    ) : FlowCollector<NewMeetingInvitablePeopleQuery.Data> {
        override suspend fun emit(value: NewMeetingInvitablePeopleQuery.Data) {
            // A Data whose event has null invitablePeople throws IllegalArgumentException. The
            // exception ends the collection, so no empty page is emitted for it.
            requireNotNull(value.event.invitablePeople)
                .let { data ->
                    val paginatedData =
                        repository.invitablePeopleConverter.mapConnection(data.meetingInvitablePeopleConnection)
                    collector.emit(paginatedData)
                }
        }
    }
}
