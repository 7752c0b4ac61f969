package com.dravono.apps.core.ui.base

/**
 * RegistrationAction
 *
 * Represents what the user is trying to do when registering for an event.
 *
 * @property eventId The ID of the event this action is related to.
 */
sealed class RegistrationAction {
    /**
     * Every action carries the event id, so callers can read it without matching on the subtype.
     */
    abstract val eventId: String

    /** User lacks access to the event */
    data class AccessDenied(override val eventId: String) : RegistrationAction()

    /** Register to the event */
    data class Register(override val eventId: String) : RegistrationAction()

    /** Register to the event as admin */
    data class RegisterAsAdmin(override val eventId: String) : RegistrationAction()
}
