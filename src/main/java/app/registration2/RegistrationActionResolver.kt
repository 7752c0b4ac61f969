/*
 * Decides which login or registration prompt an event screen shows. Attending users and the stored
 * guest-mode event get no prompt; otherwise the session state and registration availability choose
 * the prompt mode, and the admin flag is carried through when registration is available.
 */
package app.registration2

import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.feature.community.event.details.EventDetailsRepository
import com.dravono.apps.feature.community.event.details.LoginPromptMode
import com.dravono.apps.feature.community.event.details.UserPrompt
import app.event.EventDomainData
import javax.inject.Inject

class RegistrationActionResolver @Inject constructor(
    private val sessionManager: SessionManager,
    private val guestModeStorage: EventDetailsRepository,
    private val registrationAvailabilityEvaluator: RegistrationAvailabilityEvaluator,
) {

    fun resolve(eventDomainData: EventDomainData): UserPrompt {
        // A missing user status counts as not attending.
        val isAttending = eventDomainData.userStatus?.isAttending ?: false
        // The guest mode event is only checked when the user is not attending
        if (isAttending || guestModeStorage.getGuestModeEventId() == eventDomainData.id) {
            return UserPrompt.UserPromptHidden
        }

        val isLoggedIn = sessionManager.isLoggedIn()
        val registrationAvailability = registrationAvailabilityEvaluator.evaluate(eventDomainData)

        // Order matters: logged out with Available(asAdmin = false) gives
        // LoginAndRegistration(false), logged out otherwise gives LoginPromptNone, and logged in
        // with Unavailable hides the prompt.
        return when {
            !isLoggedIn && registrationAvailability is RegistrationAvailability.Available ->
                UserPrompt.Show(LoginPromptMode.LoginAndRegistration(registrationAvailability.asAdmin))
            !isLoggedIn ->
                UserPrompt.Show(LoginPromptMode.LoginPromptNone)
            registrationAvailability is RegistrationAvailability.Available ->
                UserPrompt.Show(LoginPromptMode.Registration(registrationAvailability.asAdmin))
            else -> UserPrompt.UserPromptHidden
        }
    }
}
