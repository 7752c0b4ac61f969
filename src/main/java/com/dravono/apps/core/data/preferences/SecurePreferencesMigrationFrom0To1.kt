/*
 * Copies session values from the plain private preferences file "preferences" into the given
 * encrypted preferences, renaming each camelCase key to a snake_case one. The copying itself is
 * done by the injected PreferencesMigrator.
 */
package com.dravono.apps.core.data.preferences

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import migration.PreferenceMapping
import migration.PreferenceValueType
import migration.PreferencesMigrator

/**
 * Migrator for Secure Preferences version 0 (not exist) to Secure Preferences version 1.
 */
class SecurePreferencesMigrationFrom0To1 @Inject constructor(
    private val context: Context,
    private val migrator: PreferencesMigrator,
) {
    fun migrate(preferences: SharedPreferences) {
        val oldPrefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

        // Each mapping gives the old key, the new key and the value type. The new keys match the
        // ones SecureSessionStorage reads; for example, accessToken becomes access_token.
        migrator.migrate(
            origin = oldPrefs,
            destination = preferences,
            preferencesToMigrate = listOf(
                PreferenceMapping("accessToken", "access_token", PreferenceValueType.STRING),
                PreferenceMapping("refreshToken", "refresh_token", PreferenceValueType.STRING),
                PreferenceMapping("isGuestMode", "is_guest_mode", PreferenceValueType.BOOLEAN),
                PreferenceMapping("selfUser", "self_user", PreferenceValueType.STRING),
            ),
        )
    }
}
