package com.dravono.apps.core.data.preferences

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Runs the migrations of the secure encrypted Shared Preferences, one preference version to the next
 * preference version at a time.
 */
class SecurePreferencesMigrator @Inject constructor(
    private val securePreferencesMigrationFrom0To1: SecurePreferencesMigrationFrom0To1
) {
    /**
     * Perform migration necessary to move SecureSharedPreferences from version [oldPreferencesVersion] to
     * [newPreferencesVersion] (inclusive) in a single incremental step at a time.
     *
     * @param preferences   preferences instance to allow access and modification of values.
     * @param oldPreferencesVersion   current version of the preference file.
     * @param newPreferencesVersion   version number after performing migration.
     */
    fun migrate(preferences: SharedPreferences, oldPreferencesVersion: Int, newPreferencesVersion: Int) {
        // Version 0 means the secure file was never set up, so legacy values are copied in. Each
        // step checks the stored version, so a file moves one version at a time.
        if (oldPreferencesVersion < 1) {
            securePreferencesMigrationFrom0To1.migrate(preferences)
        }
    }
}
