/*
 * Whether the prompt is shown, and if so in which LoginPromptMode.
 */
package com.dravono.apps.feature.community.event.details

sealed class UserPrompt {
    data class Show(val mode: LoginPromptMode) : UserPrompt()
    object UserPromptHidden : UserPrompt()
}
