/*
 * Groups an event's core fields: identity, title, start and end times, banner, type, timezone,
 * slug, optional user status, registration data and the event's views.
 */
package app.event

import app.eventview.EventViewDomainData
import app.registration.RegistrationData
import com.dravono.apps.core.data.db.room.model.event.EventType
import java.time.ZonedDateTime

data class BasicEventData(
    val id: String,
    val title: String,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime,
    val bannerUrl: String?,
    val type: EventType,
    val timezone: String?,
    val slug: String?,
    val userStatus: UserStatusData?,
    val registrationData: RegistrationData,
    val eventViews: List<EventViewDomainData>,
)
