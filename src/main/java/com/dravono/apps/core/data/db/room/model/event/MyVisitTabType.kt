package com.dravono.apps.core.data.db.room.model.event

/**
 * A tab of the "my visit" screen of an event. Stored by name in the Event table's tabs list.
 */
enum class MyVisitTabType {
    SCHEDULE,
    MEETINGS,
    PEOPLE,
    EXHIBITORS,
    PRODUCTS,
    MY_VIDEOS,
}
