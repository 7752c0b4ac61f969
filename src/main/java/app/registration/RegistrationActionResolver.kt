package app.registration

import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.data.model.event.registration.EventRegistrationType
import javax.inject.Inject

/**
 * Resolves raw event data into type-safe [RegistrationAction] instances.
 * 
 * **Resolution Logic:**
 * 1. Admin users always get [RegisterAsAdmin] action regardless of other settings
 * 2. For regular users, action depends on [Event.registrationType] configuration
 * 3. Returns null for missing or incomplete configurations
 * 
 * @see RegistrationAction for available action types
 */
class RegistrationActionResolver @Inject constructor() {
    
    /**
     * Resolves a registration action from event data.
     * 
     * @param event The [Event] containing registration configuration
     * @return [RegistrationAction] or null if resolution fails
     */
    fun resolveAction(event: Event): RegistrationAction? {
        return when {
            // isAdmin is nullable and only true counts. It is checked before registrationType, so
            // admins get an action even when no type is set.
            event.isAdmin == true -> RegistrationAction.RegisterAsAdmin(event.id)
            else -> resolveByRegistrationType(event)
        }
    }
    
    /**
     * Resolves registration action based on registration type configuration.
     * 
     * Only called for non-admin users.
     * 
     * @param event The [Event] containing registration type configuration
     * @return [RegistrationAction] or null if configuration is missing
     */
    private fun resolveByRegistrationType(event: Event): RegistrationAction? {
        // No else branch, so a new EventRegistrationType must be handled here before this
        // compiles.
        return when (event.registrationType) {
            EventRegistrationType.DRAVONO -> resolveEventUrlAction(event)
            
            EventRegistrationType.EXTERNAL -> resolveExternalAction(event)
            
            // In-app signup needs only the id, so this branch never yields null.
            EventRegistrationType.IN_APP_SIGNUP -> {
                RegistrationAction.RegisterForEvent(event.id)
            }

            null -> null
        }
    }
    
    /**
     * Resolves event platform registration action.
     * 
     * Requires an event slug.
     * 
     * @param event The [Event] containing slug information
     * @return [RegistrationAction.RegisterWithEventUrl] or null if slug is missing
     */
    private fun resolveEventUrlAction(event: Event): RegistrationAction? {
        // A missing slug gives null rather than falling back to another registration type; an
        // empty slug still passes.
        return event.slug?.let { eventSlug ->
            RegistrationAction.RegisterWithEventUrl(event.id, eventSlug)
        }
    }
    
    /**
     * Resolves external web registration action.
     * 
     * Requires an external registration URL.
     * 
     * @param event The [Event] containing external URL configuration
     * @return [RegistrationAction.RegisterWithExternalUrl] or null if URL is missing
     */
    private fun resolveExternalAction(event: Event): RegistrationAction? {
        // A missing external URL likewise gives null; the URL is not validated.
        return event.registrationExternalUrl?.let { url ->
            RegistrationAction.RegisterWithExternalUrl(event.id, url)
        }
    }
}
