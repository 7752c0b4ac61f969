/*
 * Implements IEventRepository by observing event data from the core API client and converting each
 * emitted response into a domain model, with one flow per event id. Basic info and stats each use
 * their own converter.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.core.di.IoDispatcher
import app.event.BasicEventData
import app.event.EventDataConverter
import app.event.EventStatsDetails
import app.event.EventStatsMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class EventRepository @Inject internal constructor(
    private val coreEventApiClient: com.dravono.apps.core.data.graphql.core.EventRepository,
    private val basicEventDataConverter: EventDataConverter,
    private val eventStatsConverter: EventStatsMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : IEventRepository {

    override fun getEventBasicInfo(
        eventId: String,
    ): Flow<BasicEventData> {
        // There is no flowOn here, so the client observation and conversion run in whatever
        // context collects this flow.
        return coreEventApiClient.observeEventBasicInfo(eventId).map { response ->
            basicEventDataConverter.convert(
                response
            )
        }
    }

    override fun getEventStatsInfo(
        eventId: String,
    ): Flow<EventStatsDetails> {
        // Stats observation and mapping run on the IO dispatcher, while downstream operators keep
        // the collector's context.
        return coreEventApiClient.observeEventStatsInfo(eventId).map { response ->
            eventStatsConverter.toEventStatsDetails(response)
        }.flowOn(ioDispatcher)
    }

}
