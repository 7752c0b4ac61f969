/*
 * Holds the navigation action from the settings screen to the language screen as a NavDirections
 * with no arguments.
 */
package com.dravono.apps.android.ui.me.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravono.apps.android.seamless.R

class SettingsDirections {
    companion object {
        fun toLanguageDirections(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionLanguage)
        }
    }
}
