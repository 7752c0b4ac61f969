/*
 * Shows an alert with a fixed title and the caller's message, whose only button opens settings
 * through SettingsNavigator for the given fragment.
 */
package app.permissions2

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.dravono.apps.core.common.SettingsNavigator
import com.dravono.apps.core.ui.base.StyledAlertDialogBuilder
import app.res.Strings

class SettingsPromptDialog {
    fun showPrompt(fragment: Fragment, @StringRes messageRes: Int) {
        // requireContext throws if the fragment is not attached, so call this only while it is.
        val context = fragment.requireContext()
        StyledAlertDialogBuilder(context)
            .setTitle(Strings.settingsPromptTitle)
            .setMessage(messageRes)
            .setPositiveButton(Strings.openSettings) { _, _ -> openSettings(fragment) }
            .create()
            .show()
    }

    private fun openSettings(fragment: Fragment) {
        SettingsNavigator.openSettings(fragment)
    }
}
