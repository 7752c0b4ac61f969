package com.dravono.apps.core.data

import com.dravono.apps.core.data.db.room.model.event.Event
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The events loaded during this run of the app, by id, for lookups that must not wait for the
 * network or the database.
 */
@Singleton
class EventsMemoryCache @Inject constructor() {

    private val events = ConcurrentHashMap<String, Event>()

    fun getEvent(eventId: String): Event? = events[eventId]

    fun put(event: Event) {
        events[event.id] = event
    }

    fun evict(eventId: String) {
        events.remove(eventId)
    }

    fun clear() = events.clear()
}
