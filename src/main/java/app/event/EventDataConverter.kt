/*
 * Maps the API's basic event fragment into BasicEventData, handing the event type, registration
 * settings and event views to injected mappers.
 */
package app.event

import app.eventview.EventViewDomainDataConverter
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import javax.inject.Inject

class EventDataConverter @Inject constructor(
    private val registrationSettingsConverter: RegistrationDataMapper,
    private val typeConverter: EventTypeMapper,
    private val eventViewDataConverter: EventViewDomainDataConverter,
) {
    /**
     * userStatus is null when the API sends none. Views that the view converter maps to null are
     * dropped, so eventViews can be shorter than the API list: for example, three views with one
     * unmapped give two.
     */
    fun convert(eventBasicInfo: EventBasicInfo) = BasicEventData(
        id = eventBasicInfo.id,
        title = eventBasicInfo.title,
        startDateTime = eventBasicInfo.beginsAt,
        endDateTime = eventBasicInfo.endsAt,
        bannerUrl = eventBasicInfo.bannerUrl,
        type = typeConverter.toEventType(eventBasicInfo.type),
        slug = eventBasicInfo.slug,
        timezone = eventBasicInfo.timezone,
        userStatus = eventBasicInfo.userStatus?.let { UserStatusData(it.isAdmin, it.isAttending) },
        registrationData = eventBasicInfo.registrationSettings.registrationSettings
            .let(registrationSettingsConverter::toRegistrationData),
        eventViews = eventBasicInfo.contents.views.mapNotNull { eventViewDataConverter.toEventViewDomainData(it.eventViewFragment) },
    )
}
