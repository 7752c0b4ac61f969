/*
 * Lays out the settings screen as a stateless column of sections, with a divider between each pair
 * of neighbouring sections. The login status, online-status visibility and theme shown are read
 * from the given state, and every user action is passed back through a callback. The switch and
 * the theme choice change only when the caller supplies a new state.
 */
package com.dravono.apps.android.ui.me.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SettingsView(
    settingsViewState: SettingsViewState,
    onLanguageClicked: () -> Unit,
    onDisplaySectionCheckChanged: (isChecked: Boolean) -> Unit,
    onEmailNotificationClicked: () -> Unit,
    onAppearanceChanged: (themeMode: ThemeMode) -> Unit,
    onDeleteSectionClicked: () -> Unit
) {
    Column {
        LanguageSection(
            onLanguageClicked = onLanguageClicked
        )

        SettingsDivider()

        DisplaySection(
            isLoggedIn = settingsViewState.isLoggedIn,
            onlineStatusShowing = settingsViewState.onlineStatusShowing,
            onDisplaySectionCheckChanged = onDisplaySectionCheckChanged
        )

        // The dividers after the first one add 12dp of top padding.
        SettingsDivider(modifier = Modifier.padding(top = 12.dp))
        EmailNotificationSection(onEmailNotificationClicked)

        SettingsDivider(modifier = Modifier.padding(top = 12.dp))
        AppearanceSection(
            preferredThemeMode = settingsViewState.themeMode,
            onAppearanceChanged = onAppearanceChanged
        )

        SettingsDivider(modifier = Modifier.padding(top = 12.dp))
        DeleteSection(onDeleteSectionClicked)
    }
}
