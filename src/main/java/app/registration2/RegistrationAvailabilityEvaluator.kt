/*
 * Works out whether an event's registration can be offered. Admins always get it, flagged asAdmin;
 * for everyone else it depends on the event's registration type and the data that type needs.
 */
package app.registration2

import com.dravono.apps.core.data.model.event.registration.EventRegistrationType
import app.event.EventDomainData
import javax.inject.Inject

class RegistrationAvailabilityEvaluator @Inject constructor() {

    fun evaluate(eventDomainData: EventDomainData): RegistrationAvailability {
        val isAdmin = eventDomainData.userStatus?.isAdmin ?: false

        return when {
            isAdmin -> RegistrationAvailability.Available(asAdmin = true)
            isRegistrationOpen(eventDomainData) -> RegistrationAvailability.Available(asAdmin = false)
            else -> RegistrationAvailability.Unavailable
        }
    }

    private fun isRegistrationOpen(eventDomainData: EventDomainData): Boolean {
        // A missing type means closed; DRAVONO needs one or more ticket groups, EXTERNAL needs a
        // URL.
        val registrationType: EventRegistrationType = eventDomainData.registrationData.type ?: return false
        // This when is an expression with no else, so it must cover every registration type; for
        // example, DRAVONO with zero ticket groups gives false.
        return when (registrationType) {
            EventRegistrationType.DRAVONO -> eventDomainData.numberOfTicketGroups > 0
            EventRegistrationType.IN_APP_SIGNUP -> true
            EventRegistrationType.EXTERNAL -> eventDomainData.registrationData.externalRegistrationUrl != null
        }
    }
}
