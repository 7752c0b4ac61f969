package com.dravono.apps.core.data.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.dravono.apps.core.common.GsonPreferenceDelegate
import com.dravono.apps.core.common.booleanPreference
import com.dravono.apps.core.common.stringPreference
import com.dravono.apps.data.model.SelfUser
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Encrypted storage backed by a underlying [SharedPreferences] instance for data related
 * to the current user which mainly contains sensitive Session data
 * e.g. access tokens, guest mode, self user profile, etc.
 */
@Singleton
class SecureSessionStorage @Inject constructor(
    @SessionSecureSharedPreferences private val preferences: SharedPreferences,
    gson: Gson,
) {

    var accessToken by
        preferences.stringPreference(
            key = PREF_KEY_ACCESS_TOKEN,
        )

    var refreshToken by
        preferences.stringPreference(
            key = PREF_KEY_REFRESH_TOKEN,
        )

    var isGuestMode by
        preferences.booleanPreference(
            key = PREF_KEY_IS_GUEST_MODE,
        )

    var selfUser: SelfUser? by
        GsonPreferenceDelegate(
            preferences = preferences,
            clazz = SelfUser::class.java,
            gson = gson,
            key = PREF_KEY_SELF_USER,
            defaultValue = null,
        )

    /**
     * This key is not part of the 0-to-1 migration, so no legacy value is copied into it.
     */
    var twitterAccessToken by
        preferences.stringPreference(
            key = "twitterAccessToken",
        )

    // clear all existing storage info
    fun clear() {
        // commit() writes synchronously, so the data is gone when this returns. Every key is
        // removed, including ones not listed in the companion.
        preferences.edit().clear().commit()
    }

    private companion object {
        /**
         * These keys must match the destinations in SecurePreferencesMigrationFrom0To1.
         */
        const val PREF_KEY_ACCESS_TOKEN = "access_token"
        const val PREF_KEY_REFRESH_TOKEN = "refresh_token"
        const val PREF_KEY_IS_GUEST_MODE = "is_guest_mode"
        const val PREF_KEY_SELF_USER = "self_user"
    }
}
