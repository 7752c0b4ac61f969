package com.dravono.apps.core.data.repository

import app.event.BasicEventData
import app.event.EventStatsDetails
import kotlinx.coroutines.flow.Flow

/**
 * Repository providing domain models to represent core data for representing an event in the system.
 */
interface IEventRepository {

    /**
     * Get "basic info" for an "Event" in the system.
     */
    fun getEventBasicInfo(eventId: String): Flow<BasicEventData>

    /**
     * Fetch "event details" about an Event in the system.
     */
    fun getEventStatsInfo(eventId: String): Flow<EventStatsDetails>
}
