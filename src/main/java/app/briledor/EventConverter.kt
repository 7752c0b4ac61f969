/*
 * Builds a stored Event from BasicEventData. Identity and registration fields are copied as they
 * are. Tabs come from the first My Visit view, found through MyVisitTabExtractor. A null
 * userStatus leaves isAdmin and isAttending false.
 */
package app.briledor

import app.event.BasicEventData
import com.dravono.apps.core.data.db.room.model.event.Event
import javax.inject.Inject

class EventConverter @Inject constructor(
    private val tabExtractor: MyVisitTabExtractor
) {

    fun toEvent(info: BasicEventData): Event {
        return Event(
            id = info.id,
            type = info.type,
            timezone = info.timezone,
            title = info.title,
            slug = info.slug,
            tabs = tabExtractor.extractTabs(info.eventViews),
            isAdmin = info.userStatus?.isAdmin ?: false,
            isAttending = info.userStatus?.isAttending ?: false,
            registrationType = info.registrationData.type,
            registrationExternalUrl = info.registrationData.externalRegistrationUrl
        )
    }
}
