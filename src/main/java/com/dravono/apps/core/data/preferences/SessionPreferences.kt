package com.dravono.apps.core.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.dravono.apps.core.common.intPreference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provides a way to access to the current Shared Preferences instance used by the session.
 *
 * On first access, it performs all the pending migrations of these preferences.
 */
@Singleton
class SessionPreferences @Inject constructor(
    preferencesProvider: EncryptedPreferencesProvider,
    context: Context,
    private val migrator: SecurePreferencesMigrator,
) {

    /**
     * Session secure shared preferences to save current token, user info, etc.
     */
    private val preferences: SharedPreferences = preferencesProvider.openPreferences(PREF_NAME_SESSION_SECURE)

    /**
     * Current version of the session preferences, kept in unencrypted shared preferences.
     */
    private var currentVersionPreference by context
        .getSharedPreferences(PREF_NAME_SESSION_SECURE_VERSION, Context.MODE_PRIVATE)
        .intPreference(
            key = "preferences_version",
            defaultValue = 0,
        )

    /**
     * Lazy preferences instance. Will be instantiated on first access and perform necessary migrations automatically.
     */
    private val lazyPreferences = lazy {
        // Migration runs before the instance is handed out, so callers never see a file missing
        // its legacy values. Kotlin's default lazy is synchronized, so concurrent first access
        // migrates only once.
        migrateIfNeeded()
        preferences
    }

    /**
     * Returns preferences instance lazily instantiated on first access.
     */
    fun getPreferences(): SharedPreferences = lazyPreferences.value

    /**
     * Performs the necessary steps to migrate from our [currentVersionPreference] to the current app version preference,
     * then saves the current version.
     */
    private fun migrateIfNeeded() {
        // The version lives in a separate unencrypted file and defaults to 0 when absent, which
        // covers fresh installs and files from before encryption.
        val currentVersion = currentVersionPreference

        if (currentVersion < 1) {
            migrator.migrate(preferences, currentVersion, 1)
        }

        // The version is saved only after migration. A crash midway leaves it at 0, and the copy
        // is retried on the next launch.
        currentVersionPreference = 1
    }

    private companion object {
        const val PREF_NAME_SESSION_SECURE = "com.dravono.android.session"
        const val PREF_NAME_SESSION_SECURE_VERSION = "com.dravono.android.session.version"
    }
}
