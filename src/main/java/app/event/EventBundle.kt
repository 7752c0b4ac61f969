/*
 * Groups one event query result with its converted domain data and its database event model.
 */
package app.event

import com.dravono.apps.android.coreapi.EventQuery
import com.dravono.apps.core.data.db.room.model.event.Event

class EventBundle(
    val eventDomainData: EventDomainData,
    val data: EventQuery.Data,
    val event: Event
)
