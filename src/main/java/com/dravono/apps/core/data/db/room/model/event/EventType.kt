package com.dravono.apps.core.data.db.room.model.event

/**
 * How an event takes place. Stored by name in the Event table.
 */
enum class EventType {
    PHYSICAL,
    HYBRID,
    VIRTUAL,
}
