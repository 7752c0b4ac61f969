package com.dravono.apps.core.ui.base

/**
 * RegistrationSource
 *
 * Represents how the registration should be performed,
 * and which identifier (slug or URL) should be used in the flow.
 *
 * @property eventId The ID of the event being registered for.
 */
sealed class RegistrationSource {
    /**
     * The unique identifier for the event being registered for.
     */
    abstract val eventId: String

    /**
     * Registration using the event slug.
     *
     * @property eventSlug The slug of the event.
     */
    data class RegisterWithEventUrl(
        override val eventId: String,
        val eventSlug: String
    ) : RegistrationSource()

    /**
     * Registration occurs via an external registration URL.
     *
     * @property registrationUrl The full registration URL.
     */
    data class RegisterWithExternalUrl(
        override val eventId: String,
        val registrationUrl: String
    ) : RegistrationSource()
}
