/*
 * These are one-off actions that the settings view model asks the screen to carry out.
 */
package com.dravono.apps.android.ui.me.settings

sealed class SettingsEffect {
    object NavigateToLanguages : SettingsEffect()
    data class OpenWebView(val webViewUrl: String) : SettingsEffect()
    data class ShowSnackbar(val message: String) : SettingsEffect()
}
