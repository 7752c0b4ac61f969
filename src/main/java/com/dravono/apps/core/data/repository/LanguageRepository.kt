/*
 * Stores the chosen app language as a single preference string and rebuilds it on read. Saving
 * also makes it the JVM's default Locale.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.PreferencesManager
import java.util.Locale
import javax.inject.Inject
import language.AppLanguage

class LanguageRepository @Inject constructor(
    private val preferencesManager: PreferencesManager
) : ILanguageRepository {

    override fun getAppLanguage(): AppLanguage? {
        return when (val pref = preferencesManager.appLanguage) {
            null -> null
            else -> fromPrefString(pref)
        }
    }

    private fun AppLanguage.toPrefString(): String = "${language}_${country}"

    /**
     * Splits at the first underscore: "en_US" gives ("en", "US") and "a_b_c" gives ("a", "b_c").
     * With no underscore, both parts receive the whole string.
     */
    private fun fromPrefString(locale: String): AppLanguage {
        return AppLanguage(
            locale.substringBefore("_"),
            locale.substringAfter("_"),
        )
    }

    private fun savePreferredLanguage(appLanguage: AppLanguage) {
        // Stored as "<language>_<country>"
        preferencesManager.appLanguage = appLanguage.toPrefString()
    }

    override fun saveLocaleToPrefsAndSetAsDefaultJvmLocale(appLanguage: AppLanguage): Locale {
        // The language is stored before it is set as the default. Locale.setDefault changes the
        // default for the whole process, and the same Locale is returned.
        savePreferredLanguage(appLanguage)
        return Locale(appLanguage.language, appLanguage.country).apply { Locale.setDefault(this) }
    }

    private companion object
}
