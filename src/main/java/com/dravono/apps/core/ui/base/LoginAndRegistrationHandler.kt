package com.dravono.apps.core.ui.base

/**
 * An activity that shows the login and registration prompts and starts those flows for the
 * screens it hosts.
 */
interface LoginAndRegistrationHandler {
    fun showLoginDialog(eventId: String?)
    fun showEventRegistrationDialog(mode: RegistrationAction)
    fun handleLoginProcess(eventId: String?)
    fun handleRegistrationProcess(mode: RegistrationSource)
}
