/*
 * Immutable settings screen state whose defaults are no backend language or switch style, online
 * status shown, logged in, and light theme.
 */
package com.dravono.apps.android.ui.me.settings

import com.dravono.apps.android.ui.me.language.Language
import theme.SwitchStyle

data class SettingsViewState(
        val backendLanguage: Language? = null,
        val onlineStatusShowing: Boolean = true,
        val isLoggedIn: Boolean = true,
        val switchStyle: SwitchStyle? = null,
        val themeMode: ThemeMode = ThemeMode.LIGHT
)
