/*
 * Selects the prompt's texts and buttons. Only the AdminAwarePrompt subtypes, LoginAndRegistration
 * and Registration, carry an admin flag; LoginPromptNone has none.
 */
package com.dravono.apps.feature.community.event.details

sealed class LoginPromptMode {
    object LoginPromptNone : LoginPromptMode()

    sealed class AdminAwarePrompt : LoginPromptMode() {
        abstract val admin: Boolean
    }

    data class LoginAndRegistration(override val admin: Boolean) : AdminAwarePrompt()

    data class Registration(override val admin: Boolean) : AdminAwarePrompt()
}
