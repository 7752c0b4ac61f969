package app.registration

/**
 * Sealed class representing different types of registration actions.
 * 
 * Each registration action contains the data needed for its registration flow.
 * 
 * @see RegistrationActionResolver for action resolution logic
 */
sealed class RegistrationAction {
    
    /**
     * Direct in-app registration action.
     * 
     * Used when [EventRegistrationType.IN_APP_SIGNUP] is configured.
     * 
     * @property eventId The event ID for registration
     */
    data class RegisterForEvent(
        val eventId: String
    ) : RegistrationAction()
    
    /**
     * External web registration action.
     * 
     * Used when [EventRegistrationType.EXTERNAL] is configured.
     * 
     * @property eventId The event ID for registration
     * @property registrationUrl External registration URL
     */
    data class RegisterWithExternalUrl(
        val eventId: String,
        val registrationUrl: String
    ) : RegistrationAction()
    
    /**
     * Event platform registration action.
     * 
     * Used when the platform's own registration type is configured.
     * 
     * @property eventId The event ID for registration
     * @property eventSlug Event slug
     */
    data class RegisterWithEventUrl(
        val eventId: String,
        val eventSlug: String
    ) : RegistrationAction()
    
    /**
     * Administrative registration action.
     * 
     * Used when the user is an admin of the event.
     * 
     * @property eventId The event ID for registration
     */
    data class RegisterAsAdmin(
        val eventId: String
    ) : RegistrationAction()
}
