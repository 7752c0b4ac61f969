/*
 * Opens SharedPreferences files whose keys and values are encrypted, using a master key from
 * MasterKeys.getOrCreate that is created on first use and reused afterwards.
 */
package com.dravono.apps.core.data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import javax.inject.Inject

/**
 * Helper class that provides secure encrypted Shared Preferences instances.
 */
class EncryptedPreferencesProvider @Inject constructor(
    private val context: Context,
) {
    /**
     * Each call builds a new instance for the named file. Keys use AES256-SIV, which is
     * deterministic, so the same key name always maps to the same stored entry; values use
     * AES256-GCM.
     */
    fun openPreferences(preferencesFileName: String): SharedPreferences {
        return EncryptedSharedPreferences.create(
            preferencesFileName,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }
}
