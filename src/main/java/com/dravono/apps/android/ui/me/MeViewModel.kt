/*
 * Drives the Me screen: refresh subscribes to the user's settings and profile, turns each emission
 * into a fresh MeViewState, and loads the app config whose URLs feed the menu web views. One-off
 * actions such as menu clicks, the language dialog and logout go through a separate event stream
 * rather than the view state. Language flows both ways: a backend language that differs from the
 * app's prompts a dialog once, setLanguage stores a chosen one locally, and updateLanguage pushes
 * the app language to the backend. Button visibility lives in companion fields, so it is shared
 * across instances and reused by showLoading.
 */
package com.dravono.apps.android.ui.me

import androidx.lifecycle.LiveData
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.type.Core_UserInput
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.me.language.Language
import com.dravono.apps.android.ui.me.language.LanguageStateHolder
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.data.AccessRepositoryImpl
import com.dravono.apps.core.data.ConfigRepository
import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.data.model.user.MeData
import com.dravono.apps.core.data.repository.ILanguageRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.base.ViewDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import livedata.SingleLiveEvent
import language.AppLanguage
import logging.Logger

@HiltViewModel
class MeViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val stringResourceProvider: StringResourceProvider,
    private val userRepository: CoreDataRepository,
    private val configRepository: ConfigRepository,
    private val accessRepository: AccessRepositoryImpl,
    private val languageRepository: ILanguageRepository,
    private val languageActionsRepository: LanguageStateHolder
) : BaseViewModel<MeViewState>(baseDependencies), Refreshable {

    /**
     * Null until fetchAppConfig succeeds; while null, every menu entry falls back to its URL from
     * string resources.
     */
    var appConfig: AppConfig? = null
        private set
    private var userId: String? = null

    /**
     * One-shot events for the screen, kept apart from the view state set through setState.
     */
    private val stateSource = SingleLiveEvent<MeEvent>()
    val state: LiveData<MeEvent> = stateSource

    val currentUserId
        get() = sessionManager.getSelfId()

    /**
     * Fetch errors are only logged and appConfig keeps its previous value, so the menu goes on
     * using whatever URLs it had.
     */
    private fun fetchAppConfig() = addDisposable(
        configRepository.getAppConfig()
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = { Logger.error("Error fetching application config!") },
                onSuccess = { appConfig = it }
            )
    )

    /**
     * Each item opens a web view whose URL comes from appConfig when that field is set, else from
     * a bundled string. Example: with no config loaded, COOKIE_POLICY opens url_cookie_policy
     * under cookies_policy_title.
     */
    private fun createMenuEntry(type: MeMenuItem) = when (type) {
        MeMenuItem.LEGAL_NOTICE -> MeEvent.OpenWebView(
            url = appConfig?.legalNoticeUrl ?: stringResourceProvider.getString(R.string.url_legal_mention),
            title = stringResourceProvider.getString(
                R.string.legal_notice_title
            )
        )
        MeMenuItem.COOKIE_POLICY -> MeEvent.OpenWebView(
            url = appConfig?.cookiePolicyUrl ?: stringResourceProvider.getString(R.string.url_cookie_policy),
            title = stringResourceProvider.getString(
                R.string.cookies_policy_title
            )
        )
        MeMenuItem.PRIVACY_POLICY -> MeEvent.OpenWebView(
            url = appConfig?.privacyPolicyUrl ?: stringResourceProvider.getString(R.string.url_privacy_policy),
            title = stringResourceProvider.getString(
                R.string.privacy_policy_title
            )
        )
        MeMenuItem.TERMS_OF_USE -> MeEvent.OpenWebView(
            url = appConfig?.termsOfUseUrl ?: stringResourceProvider.getString(R.string.url_terms_of_use),
            title = stringResourceProvider.getString(
                R.string.settings_terms_and_conditions
            )
        )
        MeMenuItem.RESOURCE_CENTER -> MeEvent.OpenWebView(
            url = appConfig?.resourceCenterUrl ?: stringResourceProvider.getString(R.string.url_faq_attendees),
            title = stringResourceProvider.getString(
                R.string.settings_help_center
            )
        )
        MeMenuItem.CONTACT_US -> MeEvent.OpenWebView(
            url = appConfig?.appSupportUrl ?: stringResourceProvider.getString(R.string.url_app_support),
            title = stringResourceProvider.getString(
                R.string.me_contact_support
            )
        )
    }

    private fun startWelcomeActivity() {
        stateSource.post(MeEvent.ShowAbout)
    }

    /**
     * Keeps the current state but adds the readable error and stops the loading indicator; used
     * when a profile update fails.
     */
    private fun onError(throwable: Throwable) {
        Logger.error(throwable)
        val finalMessage = exceptionHandler.getErrorMessage(throwable)

        val newState = currentState.copy(
            errorMessage = finalMessage,
            isLoading = false
        )

        setState(newState)
    }

    /**
     * Runs on the main scheduler for every emission of the settings-and-self stream, so it can run
     * many times per refresh.
     */
    private fun onMeFetched(data: MeData) {
        val me = UserModel.fromSelfUser(data.user)
        userId = me.userId

        // A backend language with no matching Language entry is ignored and no sync happens.
        val language = data.language?.let { LanguageMapper.findLanguageByCode(it) }

        if (language != null) {
            syncLanguage(language)
        }

        val loggedIn = isLoggedIn
        exhibitorButtonVisible = data.exhibitorButtonVisible
        organizerButtonVisible = data.organizerButtonVisible

        // A brand-new state replaces the old one, which also drops any earlier errorMessage.
        setState(
            MeViewState(
                user = me,
                isLoggedIn = loggedIn,
                displayOrganizerButton = organizerButtonVisible,
                displayExhibitorButton = exhibitorButtonVisible,
                isLoading = false
            )
        )
    }

    private fun onProfileFetchError(throwable: Throwable) {
        Logger.error(throwable, "Error finding my profile!")

        val finalMessage = exceptionHandler.getErrorMessage(throwable)

        setState(
            currentState.copy(
                errorMessage = finalMessage,
                isLoading = false
            )
        )
    }

    // Offers the language saved on the backend once, when it differs from the app language
    private fun syncLanguage(backendLanguageEnum: Language) {
        val appLanguage = languageRepository.getAppLanguage()

        // The enabled flag doubles as the once-only guard: when it is already set, or no app
        // language is stored, nothing is offered.
        if (!languageActionsRepository.enabled && appLanguage != null) {
            // If the app locale matches no Language entry, the method returns without a dialog.
            val appLanguageEnum = LanguageMapper.findLanguageForLocale(appLanguage) ?: return

            if (backendLanguageEnum != appLanguageEnum) {
                // Set before posting so later emissions from the same stream don't raise the
                // dialog again. Example: backend fr_FR against app en_US posts the dialog offering
                // the fr_FR entry and naming the en_US one.
                languageActionsRepository.enabled = true
                stateSource.post(
                    MeEvent.OpenLanguageDialog(
                        backendLanguageEnum,
                        stringResourceProvider.getString(appLanguageEnum.languageNameRes)
                    )
                )
            }
        }
    }

    /**
     * Clears the user while loading but keeps the login flag and the shared button flags, so the
     * buttons keep their last known visibility.
     */
    override fun showLoading() {
        super.showLoading()
        setState(
            MeViewState(
                user = null,
                isLoggedIn = isLoggedIn,
                displayOrganizerButton = organizerButtonVisible,
                displayExhibitorButton = exhibitorButtonVisible,
                isLoading = true
            )
        )
    }

    /**
     * Work starts on the io scheduler; doOnComplete posts the event before the subscriber's
     * onComplete logs success.
     */
    fun logOut() {
        accessRepository.logOut()
            .subscribeOn(schedulerProvider.ioScheduler)
            .doOnComplete {
                startWelcomeActivity()
            }
            .subscribeBy(
                onError = { Logger.error(it, "Error logging out") },
                onComplete = { Logger.info("Successfully logged out") }
            )
    }

    /**
     * Sends the locally stored app language to the backend profile. When the mapper yields null,
     * presentIfNotNull makes the field Absent, so the language is left out of the input. Success
     * is ignored and failures go to onError.
     */
    fun updateLanguage() {
        val appLanguage = languageRepository.getAppLanguage()
        val input = Core_UserInput(
            language = Optional.presentIfNotNull(LanguageMapper.toBackendLanguage(appLanguage))
        )

        addDisposable(
            userRepository.updateProfile(input)
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribeBy(onError = ::onError)
        )
    }

    /**
     * Stores the chosen Language locally as an AppLanguage built from its code and country;
     * nothing is sent to the backend here.
     */
    fun setLanguage(backendLanguageEnum: Language) {
        languageRepository.saveLocaleToPrefsAndSetAsDefaultJvmLocale(
            AppLanguage(
                backendLanguageEnum.languageCode,
                backendLanguageEnum.languageCountry
            )
        )
        stateSource.post(MeEvent.ShowLogout)
    }

    fun onMenuItemClick(type: MeMenuItem) = stateSource.post(createMenuEntry(type))

    override fun refresh() {
        clearSubscriptions()

        // Logged out: show an empty, non-loading state and fetch nothing.
        if (isLoggedIn.not()) {
            setState(
                MeViewState(
                    user = null,
                    isLoggedIn = false
                )
            )

            return
        }

        // Reuses the existing state when there is one, so the user stays visible during reload;
        // otherwise it starts from an empty state. Either way isLoading becomes true.
        setState((if (hasState()) currentState else MeViewState(user = null)).copy(isLoading = true))

        // Results are delivered on the main scheduler, so onMeFetched and onProfileFetchError run
        // there.
        addDisposable(
            accessRepository.observeSettingsAndSelf()
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(onError = ::onProfileFetchError, onNext = ::onMeFetched)
        )

        // Config is fetched independently of the profile; menu clicks read appConfig at click
        // time, whichever request finishes first.
        fetchAppConfig()
    }

    fun clearNavigation() {
        stateSource.post(MeEvent.ShowNotifications)
    }

    fun showLogoutConfirm() {
        stateSource.post(MeEvent.ShowPrivacy)
    }

    fun showLanguagePicker() {
        stateSource.post(MeEvent.ShowFeedback)
    }

    /**
     * Written by onMeFetched and read by showLoading, so a new view model starts from the last
     * values any instance saw.
     */
    companion object {
        // Shared by all instances of the view model
        private var organizerButtonVisible = false
        private var exhibitorButtonVisible = false
    }
}
