/*
 * Wraps an event-person API client so callers get domain objects instead of raw query data. The
 * observe methods map every item a query flow emits through a converter, passing the event id
 * along, and move that upstream work onto the injected IO dispatcher. The get methods take only
 * the first emission of a lookup flow and require it to be non-null. Deleting a connection calls
 * the API first and then hands the id to a shared emitter.
 */
package com.dravono.apps.core.data.repository

import app.community.people.EventPeopleListMapper
import app.community.people.PeopleListDomainData
import app.person.domain.EventPerson2
import app.person.domain.EventPersonDomainConverter
import com.dravono.apps.android.coreapi.EventPersonQuery
import com.dravono.apps.android.coreapi.PeopleListQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortInput
import com.dravono.apps.core.data.graphql.core.EventPersonRepository
import com.dravono.apps.core.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

/**
 * Repository in charge of retrieving people and connections-related data
 */
class PeopleRepository @Inject constructor(
    private val corePersonApiClient: EventPersonRepository,
    private val eventPersonApiToDomainDataConverter: EventPersonDomainConverter,
    private val peopleListDomainDataConverter: EventPeopleListMapper,
    private val connectionDeleteStorage: ConnectionEventEmitter,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Suspends until both steps finish on ioDispatcher; if the API call throws,
     * publishConnectionId is skipped, so the id is only published after a delete that returns
     * normally.
     */
    suspend fun deleteConnection(id: String) {
        withContext(ioDispatcher) {
            corePersonApiClient.deleteConnection(id = id)
            connectionDeleteStorage.publishConnectionId(id)
        }
    }

    /**
     * flowOn runs the API flow and mapToEventPerson on ioDispatcher while the caller collects in
     * its own context; a null eventId is passed unchanged to both the query and the converter.
     */
    fun observeEventPerson(
        personId: String,
        eventId: String?
    ): Flow<EventPerson2> = eventPerson(
        flow = corePersonApiClient.getEventPerson(
            personId = personId,
            eventId = eventId
        ),
        eventId = eventId
    ).flowOn(ioDispatcher)

    /**
     * Collects only the first emission and then stops; a null first value throws
     * IllegalArgumentException, and first() throws NoSuchElementException if the flow completes
     * without emitting.
     */
    suspend fun getPersonInfoForCommunity(userId: String, communityId: String): BasicEventPersonInfo =
        corePersonApiClient
            .getPersonByCommunity(userId, communityId)
            .first().let { requireNotNull(it) }

    /**
     * Same one-shot contract as getPersonInfoForCommunity, scoped by event id.
     */
    suspend fun getPersonInfoForEvent(userId: String, eventId: String): BasicEventPersonInfo =
        corePersonApiClient
            .getPersonByEvent(userId, eventId)
            .first().let { requireNotNull(it) }

    /**
     * Paging, search, filter and sort arguments go to the API unchanged, and every resulting page
     * is mapped with the same eventId.
     */
    fun observePeopleList(
        eventId: String?,
        viewId: String,
        after: String?,
        search: String?,
        filters: List<Core_EventPeopleListViewFilterInput>,
        includeFilters: Boolean,
        includeSelf: Boolean,
        sort: Core_EventPeopleSortInput?
    ): Flow<PeopleListDomainData> = peopleList(
        eventId = eventId,
        flow = corePersonApiClient.getPeopleList(
            eventId = eventId,
            viewId = viewId,
            after = after,
            search = search,
            filters = filters,
            includeFilters = includeFilters,
            includeSelf = includeSelf,
            sort = sort
        )
    ).flowOn(ioDispatcher)

    /**
     * Takes the first emitted id and throws IllegalArgumentException if it is null.
     */
    suspend fun getEventPersonIdentifier(eventId: String): String =
        requireNotNull(corePersonApiClient.getSelfEventPersonId(eventId = eventId).first())

    /**
     * Each collect call collects the source flow again and forwards every item in order after
     * conversion; errors from the source or the converter propagate to the collector.
     */
    private fun eventPerson(flow: Flow<EventPersonQuery.Data>, eventId: String?): Flow<EventPerson2> = object : Flow<EventPerson2> {

        override suspend fun collect(collector: FlowCollector<EventPerson2>) {
            flow.collect(
                object : FlowCollector<EventPersonQuery.Data> {
                    override suspend fun emit(value: EventPersonQuery.Data) {
                        collector.emit(
                            eventPersonApiToDomainDataConverter.mapToEventPerson(value, eventId)
                        )
                    }
                }
            )
        }
    }

    /**
     * Same mapping pattern as eventPerson, applied to people-list results.
     */
    private fun peopleList(eventId: String?, flow: Flow<PeopleListQuery.Data>): Flow<PeopleListDomainData> =
        object : Flow<PeopleListDomainData> {

            override suspend fun collect(collector: FlowCollector<PeopleListDomainData>) {
                flow.collect(
                    object : FlowCollector<PeopleListQuery.Data> {
                        override suspend fun emit(value: PeopleListQuery.Data) {
                            collector.emit(peopleListDomainDataConverter.mapToPeopleList(value, eventId))
                        }
                    }
                )
            }
        }
}
