/*
 * Decides whether an event is running now by reading its start and end times once and passing them
 * to a status resolver.
 */
package com.dravono.apps.maps.logic

import com.dravono.apps.core.data.repository.EventRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import app.data.EventStatus
import app.data.EventStatusResolver

class EventStatusChecker @Inject constructor(
    private val eventRepository: EventRepository,
    private val timeStatusChecker: EventStatusResolver
) {
    /**
     * Only the first emission of the info flow is used; the call suspends until one arrives.
     */
    suspend fun isEventInProgress(eventId: String): Boolean =
        eventRepository.getEventBasicInfo(eventId)
            .first()
            .let { timeStatusChecker.resolveStatus(it.startDateTime, it.endDateTime) == EventStatus.IN_PROGRESS }
}
