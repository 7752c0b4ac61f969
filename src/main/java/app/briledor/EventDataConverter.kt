/*
 * Builds a stored Event from EventDomainData with the same field mapping as EventConverter. Tabs
 * come from MyVisitTabExtractor, and a null userStatus makes both isAdmin and isAttending false.
 * Registration type and external URL are read from registrationData.
 */
package app.briledor

import app.event.EventDomainData
import com.dravono.apps.core.data.db.room.model.event.Event
import javax.inject.Inject

class EventDataConverter @Inject constructor(
    private val tabExtractor: MyVisitTabExtractor
) {

    fun toEvent(data: EventDomainData): Event {
        return Event(
            id = data.id,
            type = data.type,
            timezone = data.timezone,
            title = data.title,
            slug = data.slug,
            tabs = tabExtractor.extractTabs(data.eventViews),
            isAdmin = data.userStatus?.isAdmin ?: false,
            isAttending = data.userStatus?.isAttending ?: false,
            registrationType = data.registrationData.type,
            registrationExternalUrl = data.registrationData.externalRegistrationUrl
        )
    }
}
