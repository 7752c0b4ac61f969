/*
 * Maps an event query response into an EventDomainData by handing each nested part to an injected
 * mapper or converter. A single convert call reads everything from data.event and builds the whole
 * result. No state is kept between calls, so calls can be made in any order.
 */
package app.event

import app.eventview.EventViewDomainDataConverter
import app.userterms.UserTermsConverter
import app.userterms.UserTermsResponseConverter
import com.dravono.apps.android.coreapi.EventQuery

import javax.inject.Inject

class EventConverter @Inject constructor(
    private val converter: AddressMapper,
    private val eventViewDataConverter: EventViewDomainDataConverter,
    private val registrationSettingsConverter: RegistrationDataMapper,
    private val typeConverter: EventTypeMapper,
    private val eventAdvertisementDataConverter: AdvertisementConverter,
    private val userTermsDataConverter: UserTermsConverter,
    private val userTermsResponseDataConverter: UserTermsResponseConverter
) {

    /**
     * Null optional lists become empty, so these fields never hold null: ticket types (null counts
     * as 0 groups), advertisements, user terms and term responses. Views and advertisements drop
     * any entry their converter maps to null. A missing userStatus stays null instead of getting
     * defaults.
     */
    fun convert(data: EventQuery.Data): EventDomainData {
        return EventDomainData(
            id = data.event.id,
            title = data.event.title,
            timezone = data.event.timezone,
            type = typeConverter.toEventType(data.event.type),
            slug = data.event.slug,
            userStatus = data.event.userStatus?.let { userStatus ->
                UserStatusData(
                    userStatus.isAdmin,
                    userStatus.isAttending
                )
            },
            address = converter.mapAddress(data.event.address?.address, data.event.latitude, data.event.longitude),
            registrationData = registrationSettingsConverter.toRegistrationData(data.event.registrationSettings.registrationSettings),
            numberOfTicketGroups = (data.event.ticketTypes ?: emptyList()).size,
            eventViews = data.event.contents.views
                .mapNotNull { eventViewDataConverter.toEventViewDomainData(it.eventViewFragment) },
            advertisements = (data.event.advertisements ?: emptyList())
                    .mapNotNull { eventAdvertisementDataConverter.convert(it.eventAdvertisementFragment) },
            userTermsData = data.event.userTermsAndCondition?.map {
                userTermsDataConverter.convert(it.braroTec)
            } ?: emptyList(),
            userTermsResponsesData = data.event.eventPerson?.braroTecAndConditionsResponse?.responses?.map {
                // Responses are reached through eventPerson, so an event with no person record, or
                // no responses, yields an empty list rather than failing.
                userTermsResponseDataConverter.convert(it.braroTecResponse)
            } ?: emptyList(),
            communityId = data.event.community.id
        )
    }
}
