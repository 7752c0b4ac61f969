/*
 * Wraps a Context in the app language: the stored AppLanguage, or one built from the JVM default
 * locale, is saved and applied before the wrapped context is generated.
 */
package com.dravono.apps.core.ui.base

import android.content.Context
import com.dravono.apps.core.common.ContextWithLocaleGenerator
import com.dravono.apps.core.data.repository.ILanguageRepository
import java.util.Locale
import javax.inject.Inject
import language.AppLanguage

class AppLocaleContextWrapper @Inject constructor(
    private val languageRepository: ILanguageRepository,
    private val contextWithLocaleGenerator: ContextWithLocaleGenerator
) {

    private fun getDefaultAppLanguage() = AppLanguage(
        language = Locale.getDefault().language,
        country = Locale.getDefault().country,
    )

    fun wrapContext(localeContext: Context): Context {
        val defaultLocale = languageRepository.getAppLanguage()
        // Saving runs even when a stored language was found, and the locale this call returns, not
        // its input, is what gets wrapped.
        val locale = languageRepository.saveLocaleToPrefsAndSetAsDefaultJvmLocale(
            defaultLocale ?: getDefaultAppLanguage()
        )
        return contextWithLocaleGenerator.generate(localeContext, locale)
    }
}
