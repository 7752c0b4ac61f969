/*
 * Builds the language settings list and saves the chosen language. refreshLanguageList sorts every
 * entry by native name, marks the one matching the device default locale and splits the rows into
 * an event-supported and an interface-only section, each under a header. Guests save the choice on
 * the device only; signed-in users update their profile first, and a failure rebuilds the list and
 * shows an error.
 */
package com.dravono.apps.android.ui.me.language

import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.type.Core_UserInput
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.me.LanguageMapper
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.repository.ILanguageRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import language.AppLanguage
import logging.Logger
import rx.RxUtils

@HiltViewModel
class LanguageViewModel @Inject constructor(
        baseDependencies: ViewDependencies,
        private val userRepository: CoreDataRepository,
        private val languageRepository: ILanguageRepository,
        private val stringResourceProvider: StringResourceProvider,
        sessionManager: SessionManager
) : BaseViewModel<LanguageState>(baseDependencies) {
    /**
     * Keeps the current items and shows the message exceptionHandler builds for the error.
     */
    private fun onError(error: Throwable) {
        Logger.error(error)
        updateState(
            currentState().copy(isLoading = false, isSaved = false, errorMessage = exceptionHandler().getErrorMessage(error))
        )
    }

    fun refreshLanguageList() {
        fun isEventSupported(item: LanguageItem, supportedLanguages: List<String>): LanguageItem {
            // Matches by toString, so supported entries must read like pt_BR.
            return item.copy(isSupportedByEvent = item.languageEnum.toString() in supportedLanguages)
        }

        fun buildLanguageItems(): List<LanguageItem> {
            val phoneLocale = Locale.getDefault()
            // Plain String order, not a collator: Česky sorts after Tiếng Việt since Č lies past
            // ASCII.
            return Language.values().asList().sortedWith(LanguageNameComparator).map {
                LanguageItem(it, active = it.isSame(phoneLocale))
            }
        }

        val supportedLanguages = eventsRepository().languages()
        // set by the event header, shown on the interface-only header that follows it
        var tooltip: String? = null
        // Example: with only EN_US and FR_FR supported, the rows are the event header, English,
        // Français, the interface-only header, then the other 34 languages.
        val result = buildLanguageItems()
                .map { languageItem -> isEventSupported(languageItem, supportedLanguages) }
                .groupBy { it.isSupportedByEvent }
                .entries.sortedWith(EntryKeyComparator)
                .fold(arrayListOf<LanguageListItem>()) { list, (isAvailableInEvent, languageItems) ->
                    val title: String
                    val info: String?
                    if (isAvailableInEvent) {
                        // EntryKeyComparator puts this section first, so the tooltip is set before
                        // the interface-only header reads it.
                        tooltip = stringResourceProvider.getString(R.string.settings_language_header_interface_only_tooltip)
                        title = stringResourceProvider.getString(R.string.settings_language_header_event)
                        info = null
                    } else {
                        title = stringResourceProvider.getString(R.string.settings_language_header_interface_only)
                        // With no supported language, tooltip is still null and this header shows
                        // no info button.
                        info = tooltip
                    }
                    list.add(LanguageHeader(title, info))
                    list.addAll(languageItems)
                    list
                }
        // A fresh state, so loading, saved and error fields take LanguageState's defaults.
        updateState(LanguageState(items = result))
    }

    /**
     * Marks the row whose native name equals the selection's; names differ per entry, so at most
     * one is active. A null list changes nothing.
     */
    fun markSelectedLanguage(items: List<LanguageListItem>?, selectedLanguageItem: LanguageItem) {
        if (items == null) return
        updateState(LanguageState(isLoading = false, items = items.map {
            when (it) {
                is LanguageItem -> it.copy(active = selectedLanguageItem.languageEnum.languageNameNative == it.languageEnum.languageNameNative)
                is LanguageHeader -> it
            }
        }, isSaved = false))
    }

    fun onLanguageSelected(languageCode: String, languageCountryCode: String) {
        val appLanguage = AppLanguage(languageCode, languageCountryCode)
        if (sessionManager.isInGuestMode()) {
            saveLanguage(appLanguage)
        } else {
            saveLanguageRemotely(appLanguage)
        }
    }

    /**
     * Writes prefs and the JVM default locale before the state reports saved.
     */
    private fun saveLanguage(appLanguage: AppLanguage) {
        languageRepository.saveLocaleToPrefsAndSetAsDefaultJvmLocale(appLanguage)
        updateState(currentState().copy(isLoading = false, isSaved = true))
    }

    private fun saveLanguageRemotely(appLanguage: AppLanguage) {
        updateState(currentState().copy(isLoading = true))
        val userLocale = LanguageMapper.toUserLocale(appLanguage)
        // doOnError runs before ::onError, so the rebuilt list, still marking the unchanged device
        // locale, is published first, and onError then builds its error state from currentState().
        val completable = userRepository.updateProfile(Core_UserInput(locale = Optional.present(userLocale)))
                .subscribeOn(schedulerProvider().ioScheduler)
                .doOnError { refreshLanguageList() }
        addDisposable(RxUtils.subscribeWithHandlers(
                completable,
                ::onError,
                { saveLanguage(appLanguage) }
        ))
    }

    private object LanguageNameComparator : Comparator<Language> {
        override fun compare(a: Language, b: Language): Int {
            return compareValues(a.languageNameNative, b.languageNameNative)
        }
    }

    private object EntryKeyComparator : Comparator<Map.Entry<Boolean, List<LanguageItem>>> {
        override fun compare(a: Map.Entry<Boolean, List<LanguageItem>>, b: Map.Entry<Boolean, List<LanguageItem>>): Int {
            // Negated keys put true first, since false sorts before true.
            return compareValues(!a.key, !b.key)
        }
    }
}
