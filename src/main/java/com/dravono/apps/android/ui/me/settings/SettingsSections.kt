/*
 * Compose building blocks for a settings screen: each public section draws a title or a tappable
 * row and passes the user's input to the lambda it is given, holding no state of its own. The
 * caller owns every shown value, such as the login flag, the online-status flag and the chosen
 * theme. A switch or radio button changes only when the caller passes a new value back.
 * SectionTitle and SectionRow keep the typography and padding the same across sections.
 */
package com.dravono.apps.android.ui.me.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dravono.apps.android.seamless.R

/** The sections of SettingsView: each shows its title and reports input through its callback. */
@Composable
fun SettingsDivider(modifier: Modifier = Modifier) {
    Divider(modifier = modifier)
}

@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        style = MaterialTheme.typography.subtitle2,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 4.dp)
    )
}

@Composable
private fun SectionRow(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        style = MaterialTheme.typography.body1,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)
    )
}

@Composable
fun LanguageSection(onLanguageClicked: () -> Unit) {
    SectionRow(stringResource(R.string.settings_section_language), onLanguageClicked)
}

/** The online status switch is only offered to a logged-in user. */
@Composable
fun DisplaySection(
    isLoggedIn: Boolean,
    onlineStatusShowing: Boolean,
    onDisplaySectionCheckChanged: (isChecked: Boolean) -> Unit
) {
    // Returns before emitting anything, so a logged-out user gets neither the title nor the
    // switch.
    if (!isLoggedIn) return
    Column {
        SectionTitle(stringResource(R.string.settings_section_display))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        ) {
            // weight(1f) lets the label take the free width and pushes the switch to the end of
            // the row.
            Text(stringResource(R.string.settings_show_online_status), modifier = Modifier.weight(1f))
            // The switch only reflects onlineStatusShowing; a toggle just reports the wanted
            // value, and the switch moves once the caller recomposes with it.
            Switch(checked = onlineStatusShowing, onCheckedChange = onDisplaySectionCheckChanged)
        }
    }
}

@Composable
fun EmailNotificationSection(onEmailNotificationClicked: () -> Unit) {
    Column {
        SectionTitle(stringResource(R.string.settings_section_email_notifications))
        SectionRow(stringResource(R.string.settings_manage_email_preferences), onEmailNotificationClicked)
    }
}

@Composable
fun AppearanceSection(preferredThemeMode: ThemeMode, onAppearanceChanged: (themeMode: ThemeMode) -> Unit) {
    // Built on every recomposition, so the names are read from the current string resources each
    // time.
    val settings = listOf(
        ThemeSetting(ThemeMode.AUTOMATIC, stringResource(R.string.settings_theme_automatic)),
        ThemeSetting(ThemeMode.LIGHT, stringResource(R.string.settings_theme_light)),
        ThemeSetting(ThemeMode.DARK, stringResource(R.string.settings_theme_dark))
    )
    Column {
        SectionTitle(stringResource(R.string.settings_section_appearance))
        // One row per mode; the whole row and its radio button report the same mode, and a button
        // shows as selected when its mode equals preferredThemeMode.
        settings.forEach { setting ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
                    .clickable { onAppearanceChanged(setting.mode) }
                    .padding(horizontal = 16.dp)
            ) {
                Text(setting.name, modifier = Modifier.weight(1f))
                RadioButton(
                    selected = setting.mode == preferredThemeMode,
                    onClick = { onAppearanceChanged(setting.mode) }
                )
            }
        }
    }
}

@Composable
fun DeleteSection(onDeleteSectionClicked: () -> Unit) {
    SectionRow(stringResource(R.string.settings_delete_account), onDeleteSectionClicked)
}
