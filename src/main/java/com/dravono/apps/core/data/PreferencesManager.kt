/*
 * Keeps the app's settings as typed properties on one injected SharedPreferences. Each property is
 * bound through a delegate to its own key from the companion object. Most values are plain
 * strings, booleans or an int, while the app config is stored through Gson. Because every property
 * reads from and writes to the same preferences, clearing them resets all of these values
 * together.
 */
package com.dravono.apps.core.data

import android.content.SharedPreferences
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDelegate
import com.google.gson.Gson
import com.dravono.apps.core.common.GsonPreferenceDelegate
import com.dravono.apps.core.common.booleanPreference
import com.dravono.apps.core.common.intPreference
import com.dravono.apps.core.common.stringPreference
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.data.preferences.CommonUnsecureSharedPreferences
import javax.inject.Inject

@Keep
class PreferencesManager @Inject constructor(
    @CommonUnsecureSharedPreferences private val preferences: SharedPreferences,
    gson: Gson
) {
    /**
     * The config is kept under a single key and turned to and from AppConfig by the Gson delegate.
     * The last argument is positional null, which Kotlin accepts here only because it sits in its
     * own parameter position after the named ones.
     */
    var appConfig by GsonPreferenceDelegate(
        preferences,
        clazz = AppConfig::class.java,
        gson = gson,
        key = KEY_APP_CONFIG,
        null
    )

    var selectedEventId by preferences.stringPreference(
        key = KEY_SELECTED_EVENT_ID
    )

    var contactsSortMode by preferences.stringPreference(
        key = KEY_CONTACT_SORT_MODE
    )

    var myMeetingsHideEmptySlots by preferences.booleanPreference(
        key = KEY_MY_MEETINGS_HIDE_EMPTY_SLOTS
    )

    var alreadyLaunchedExhibitorHint by preferences.booleanPreference(
        key = KEY_EXHIBITOR_HINT_ALREADY_LAUNCHED
    )

    var alreadyLaunchedProductsHint by preferences.booleanPreference(
        key = KEY_PRODUCT_HINT_ALREADY_LAUNCHED
    )

    var alreadyLaunchedProgramHint by preferences.booleanPreference(
        key = KEY_PROGRAM_HINT_ALREADY_LAUNCHED
    )

    var alreadyLaunchedQrScanHint by preferences.booleanPreference(
        key = KEY_QR_SCAN_HINT_ALREADY_LAUNCHED
    )

    var alreadyLaunchedCardScanHint by preferences.booleanPreference(
        key = KEY_CARD_SCAN_HINT_ALREADY_LAUNCHED
    )

    var alreadyLaunchedSingleCommunity by preferences.booleanPreference(
        key = KEY_SINGLE_COMMUNITY_ALREADY_LAUNCHED
    )

    /**
     * When no theme has been saved, the light mode constant is returned, so the default is
     * MODE_NIGHT_NO rather than zero or null.
     */
    var themeMode by preferences.intPreference(
        key = KEY_THEME_MODE,
        defaultValue = AppCompatDelegate.MODE_NIGHT_NO
    )

    var appLanguage by preferences.stringPreference(
        key = KEY_APP_LANGUAGE
    )

    var selectedCommunityId by preferences.stringPreference(
        key = KEY_SELECTED_COMMUNITY_ID
    )

    /**
     * The clear() call removes every entry in these preferences, including any keys written
     * elsewhere through the same instance. Because apply() writes to disk asynchronously, later
     * reads see the cleared values at once, but the file may be rewritten after this returns.
     */
    fun deleteAll() {
        preferences.edit().clear().apply()
    }

    /**
     * These strings are the names stored on the device, so renaming one makes an existing saved
     * value unreachable. Each property needs its own distinct key, since two properties sharing a
     * key would overwrite each other.
     */
    private companion object {
        private const val KEY_SELECTED_EVENT_ID = "selectedEventId"
        private const val KEY_SELECTED_COMMUNITY_ID = "selectedCommunityId"
        private const val KEY_CONTACT_SORT_MODE = "contactsSortMode"
        private const val KEY_MY_MEETINGS_HIDE_EMPTY_SLOTS = "myMeetingsHideEmptySlots"
        private const val KEY_APP_CONFIG = "appConfig"
        private const val KEY_EXHIBITOR_HINT_ALREADY_LAUNCHED = "alreadyLaunchedExhibitorHint"
        private const val KEY_PRODUCT_HINT_ALREADY_LAUNCHED = "alreadyLaunchedProductsHint"
        private const val KEY_PROGRAM_HINT_ALREADY_LAUNCHED = "alreadyLaunchedProgramHint"
        private const val KEY_QR_SCAN_HINT_ALREADY_LAUNCHED = "alreadyLaunchedQrScanHint"
        private const val KEY_CARD_SCAN_HINT_ALREADY_LAUNCHED = "alreadyLaunchedCardScanHint"
        private const val KEY_SINGLE_COMMUNITY_ALREADY_LAUNCHED = "alreadyLaunchedSingleCommunity"
        private const val KEY_THEME_MODE = "themeMode"
        private const val KEY_APP_LANGUAGE = "appLanguage"
    }
}
