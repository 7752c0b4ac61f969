package com.dravono.apps.core.data.repository

import java.util.Locale
import language.AppLanguage

/**
 * Allows programs to read and modify the app language.
 */
interface ILanguageRepository {
    /**
     * Get the current-preferred app language for the system.
     */
    fun getAppLanguage(): AppLanguage?

    /**
     * Saves the [appLanguage] to the preferences and sets it as the default JVM Locale.
     */
    fun saveLocaleToPrefsAndSetAsDefaultJvmLocale(appLanguage: AppLanguage): Locale
}
