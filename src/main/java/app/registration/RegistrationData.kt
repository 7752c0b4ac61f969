package app.registration

import com.dravono.apps.core.data.model.event.registration.EventRegistrationType

/**
 * How an event is registered for: its registration type and, for an external registration, the
 * page to register on.
 */
data class RegistrationData(
    val type: EventRegistrationType?,
    val externalRegistrationUrl: String?,
)
