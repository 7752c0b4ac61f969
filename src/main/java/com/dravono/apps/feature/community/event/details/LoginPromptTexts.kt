/*
 * Maps each login prompt mode to the string resources of its title, message and register button.
 * The when expressions list every mode with no else branch, so the compiler requires a branch in
 * each of them for any new mode.
 */
package com.dravono.apps.feature.community.event.details

import androidx.annotation.StringRes
import com.dravono.apps.feature.community.R

/**
 * The texts of the event's login / registration prompt card, by prompt mode.
 */
internal object LoginPromptTexts {

    @StringRes
    fun titleFor(mode: LoginPromptMode): Int = when (mode) {
        // Even the LoginPromptNone mode gets the login title, so any caller always receives a
        // valid resource.
        LoginPromptMode.LoginPromptNone -> R.string.event_prompt_login_title
        is LoginPromptMode.LoginAndRegistration -> R.string.event_prompt_join_title
        is LoginPromptMode.Registration -> R.string.registration_alert_title
    }

    @StringRes
    fun messageFor(mode: LoginPromptMode): Int = when (mode) {
        LoginPromptMode.LoginPromptNone -> R.string.event_prompt_login_message
        is LoginPromptMode.LoginAndRegistration -> R.string.event_prompt_join_message
        is LoginPromptMode.Registration -> R.string.registration_alert_description
    }

    /**
     * Only admin-aware modes have a register button text; an admin gets the admin variant of the
     * button.
     */
    @StringRes
    fun registerButtonTextFor(mode: LoginPromptMode.AdminAwarePrompt): Int =
        if (mode.admin) R.string.registration_alert_button_admin else R.string.registration_alert_button
}
