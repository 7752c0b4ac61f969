package app.res

import androidx.annotation.StringRes
import com.dravono.apps.android.seamless.R

/** String resources of the app's own prompts. */
object Strings {
    @StringRes
    val settingsPromptTitle: Int = R.string.settings_prompt_title

    @StringRes
    val openSettings: Int = R.string.open_settings
}
