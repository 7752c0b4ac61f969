/*
 * Exposes the current user's agenda conflicts for one session as a flow of domain data. Each query
 * result from the session API client is passed to the conflicts mapper together with the event id.
 * The query and the mapping both run on the injected IO dispatcher.
 */
package com.dravono.apps.core.data.repository

import app.agenda.UserAgendaConflictsData
import app.agenda.UserAgendaConflictsMapper
import com.dravono.apps.android.coreapi.SessionUserAgendaConflictsQuery
import com.dravono.apps.core.data.graphql.core.SessionRatingRepository
import com.dravono.apps.core.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class SessionConflictsRepository @Inject constructor(
    private val coreSessionApolloClient: SessionRatingRepository,
    private val userAgendaConflictsDataConverter: UserAgendaConflictsMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    fun observeUserAgendaConflicts(
        eventId: String,
        sessionId: String
    ): Flow<UserAgendaConflictsData> = sessionConflicts(
        eventId = eventId,
        flow = coreSessionApolloClient.getSessionUserAgendaConflicts(
            eventId = eventId,
            sessionId = sessionId
        )
    ).flowOn(ioDispatcher)

    private fun sessionConflicts(
        eventId: String,
        flow: Flow<SessionUserAgendaConflictsQuery.Data>
    ) : Flow<UserAgendaConflictsData> = object : Flow<UserAgendaConflictsData> {
        override suspend fun collect(collector: FlowCollector<UserAgendaConflictsData>) {
            flow.collect(object : FlowCollector<SessionUserAgendaConflictsQuery.Data> {
                // A missing withEvent or conflicts list reaches buildSessionConflicts as null
                // rather than as an empty list; null entries inside the list are dropped first, so
                // [a, null, b] becomes [a, b].
                override suspend fun emit(value: SessionUserAgendaConflictsQuery.Data) {
                    collector.emit(
                        userAgendaConflictsDataConverter.buildSessionConflicts(
                            eventId,
                            value.response.withEvent?.userAgendaConflicts?.filterNotNull()
                        )
                    )
                }

            })
        }

    }

}
