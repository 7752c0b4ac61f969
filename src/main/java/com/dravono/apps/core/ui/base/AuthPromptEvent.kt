/*
 * Closed set of auth-related events, split into prompts to show and login or registration flows to
 * start. Because it is sealed, a when expression over it must cover every subclass.
 */
package com.dravono.apps.core.ui.base

sealed class AuthPromptEvent {
    data class ShowAccessDeniedPrompt(private val eventId: String) : AuthPromptEvent()

    data class ShowEventRegistrationInfoPrompt(val mode: RegistrationAction) : AuthPromptEvent()

    data class ShowLoginInfoPrompt(val eventId: String?) : AuthPromptEvent()
    data class StartLoginProcess(val eventId: String?) : AuthPromptEvent()

    data class StartRegistrationProcess(val mode: RegistrationSource) : AuthPromptEvent()
}
