/*
 * Picks the My Visit tab list out of an event's views.
 */
package app.briledor

import app.eventview.EventViewDomainData
import app.eventview.MyVisitEventViewDomainData
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import javax.inject.Inject

class MyVisitTabExtractor @Inject constructor() {

    /**
     * Only the first MyVisitEventViewDomainData in list order counts, and later ones are ignored.
     * An empty list, or one with no such view, gives an empty list.
     */
    fun extractTabs(eventViews: List<EventViewDomainData>): List<MyVisitTabType> {
        return eventViews
            .filterIsInstance<MyVisitEventViewDomainData>()
            .firstOrNull()
            ?.tabs
            ?: emptyList()
    }
}
