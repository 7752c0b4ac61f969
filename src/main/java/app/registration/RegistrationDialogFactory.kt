package app.registration

import android.content.Context
import app.confirmation.ActionTextResolver
import app.confirmation.ConfirmationAction
import app.res.StringRes2
import com.dravono.apps.core.ui.base.RegistrationAction as EventRegistrationMode
import com.dravono.apps.core.ui.fragment.BrandedConfirmationDialogFragment

/**
 * Factory for creating registration-related confirmation dialogs.
 */
object RegistrationDialogFactory {
    
    /**
     * Creates a confirmation action based on the registration mode.
     *
     * @param registrationMode The registration mode to create an action for
     * @return The appropriate confirmation action
     */
    private fun createAction(registrationMode: EventRegistrationMode): ConfirmationAction {
        // No else branch, so adding an EventRegistrationMode subtype fails to compile here. Every
        // current mode, including AccessDenied, leads to the same Registration action.
        return when (registrationMode) {
            is EventRegistrationMode.Register,
            is EventRegistrationMode.AccessDenied,
            is EventRegistrationMode.RegisterAsAdmin -> 
                ConfirmationAction.Registration(registrationMode.eventId)
        }
    }

    
    /**
     * Creates a login dialog.
     *
     * @param context The context to get string resources
     * @param eventId The event ID for login action
     * @return Configured dialog fragment for login
     */
    fun createLoginDialog(
        context: Context,
        eventId: String?
    ): BrandedConfirmationDialogFragment {
        // eventId may be null and is passed to the Login action unchanged.
        return BrandedConfirmationDialogFragment.create(
            title = context.getString(StringRes2.login_alert_title),
            message = context.getString(StringRes2.login_alert_description),
            actionButtonText = context.getString(StringRes2.common_login),
            mode = ConfirmationAction.Login(eventId)
        )
    }
    
    /**
     * Creates a registration confirmation dialog.
     *
     * @param context The context to get string resources
     * @param registrationMode The registration mode to configure dialog for
     * @return Configured dialog fragment for registration
     */
    fun createRegistrationDialog(
        context: Context,
        registrationMode: EventRegistrationMode
    ): BrandedConfirmationDialogFragment {
        // Only RegisterAsAdmin selects the admin texts; Register and AccessDenied share the
        // regular message and button text.
        val isAdmin = registrationMode is EventRegistrationMode.RegisterAsAdmin
        val alertMessageRes = ActionTextResolver.getAlertMessage(isAdmin)
        val actionButtonTextRes = ActionTextResolver.getActionButtonText(isAdmin)
        
        // The title is the same for every mode; only message, button and action vary.
        return BrandedConfirmationDialogFragment.create(
            title = context.getString(StringRes2.registration_alert_title),
            message = context.getString(alertMessageRes),
            actionButtonText = context.getString(actionButtonTextRes),
            mode = createAction(registrationMode)
        )
    }
}
