/*
 * Builds an underscore-joined language and country tag from an AppLanguage, then maps that tag to
 * the backend enum, the stored user locale, or a matching Language entry.
 */
package com.dravono.apps.android.ui.me

import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.ui.me.language.Language
import language.AppLanguage

object LanguageMapper {

    private fun AppLanguage.toLocaleTag() = language + "_" + country
    /**
     * A null AppLanguage becomes the literal text "null" rather than a Kotlin null, so safeValueOf
     * always receives a string.
     */
    private fun AppLanguage?.toLocaleTagOrNull() = this?.toLocaleTag() ?: "null"

    fun toBackendLanguage(appLanguage: AppLanguage?) = Core_LanguageEnum.safeValueOf(appLanguage.toLocaleTagOrNull())

    /**
     * The locale the backend stores for the user, in the same "en_US" form.
     */
    fun toUserLocale(appLanguage: AppLanguage) = appLanguage.toLocaleTag()

    /**
     * Returns the first Language whose toString equals the given code, or null when none does.
     */
    fun findLanguageByCode(languageAndCountryCode: String) =
        Language.values().firstOrNull { it.toString() == languageAndCountryCode }

    fun findLanguageForLocale(appLanguage: AppLanguage) = findLanguageByCode(appLanguage.toLocaleTag())
}
