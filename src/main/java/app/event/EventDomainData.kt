/*
 * Holds one event's data as an immutable Kotlin data class, so equals, hashCode, copy and toString
 * are generated over all fourteen constructor properties.
 */
package app.event

import app.eventview.EventViewDomainData
import app.registration.RegistrationData
import app.userterms.UserTermsData
import app.userterms.UserTermsResponsesData
import com.dravono.apps.core.data.db.room.model.event.EventType

/**
 * timezone, slug, userStatus and address may be null, and list fields compare element by element
 * in order.
 */
data class EventDomainData(
    val id: String,
    val title: String,
    val timezone: String?,
    val type: EventType,
    val slug: String?,
    val userStatus: UserStatusData?,
    val address: AddressData?,
    val numberOfTicketGroups: Int,
    val registrationData: RegistrationData,
    val eventViews: List<EventViewDomainData>,
    val advertisements: List<Advertisement>,
    val userTermsData: List<UserTermsData>,
    val userTermsResponsesData: List<UserTermsResponsesData>,
    val communityId: String
)
