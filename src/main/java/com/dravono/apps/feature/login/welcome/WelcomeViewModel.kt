/*
 * Drives the welcome screen by combining the suggested-events count and the app configuration. The
 * count enables guest mode, and the configuration supplies the legal URLs. Starting resets guest
 * mode to disabled, then refresh subscribes to both sources. Subscriptions are handed to
 * addDisposable, and the open calls emit one-off events carrying whatever URLs were last received.
 */
package com.dravono.apps.feature.login.welcome

import androidx.lifecycle.LiveData
import com.dravono.apps.core.data.ConfigRepository
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.data.repository.IAccessRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import livedata.SingleLiveEvent
import logging.Logger

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val accessRepository: IAccessRepository,
    private val configRepository: ConfigRepository
) : BaseViewModel<WelcomeViewState>(baseDependencies) {

    /**
     * Both URLs stay null until the configuration first emits, so an open request made earlier
     * carries null.
     */
    private var termsOfUseUrl: String? = null
    private var privacyPolicyUrl: String? = null

    private val suggestedEventsState = SingleLiveEvent<WelcomeEvent>()
    val suggestedEvents: LiveData<WelcomeEvent> = suggestedEventsState

    override fun onStart() {
        super.onStart()
        // Guest mode starts disabled until the count arrives. If loading fails, it stays disabled,
        // because the error handler only logs.
        setState(WelcomeViewState(isGuestModeEnabled = false))
        refresh()
    }

    fun openPrivacyPolicy() {
        suggestedEventsState.send(WelcomeEvent.OpenPrivacyPolicy(privacyPolicyUrl))
    }

    fun openTermsOfUse() {
        suggestedEventsState.send(WelcomeEvent.OpenTermsOfUse(termsOfUseUrl))
    }

    fun startGuestMode() {
        accessRepository.startGuestMode()
    }

    fun refresh() {
        // Only subscription is moved to the io scheduler; no observeOn is applied here.
        val suggestedEventsCountSingle = accessRepository.getSuggestedEventsCount()
            .subscribeOn(schedulerProvider.ioScheduler)

        val countHandler = ::onSuggestedEventsCount
        val errorHandler = ::onSuggestedEventsError

        addDisposable(suggestedEventsCountSingle.subscribeBy(onError = errorHandler, onSuccess = countHandler))

        subscribeToAppConfig()
    }

    // Keeps the terms of use and privacy policy URLs in sync with the app configuration.
    private fun subscribeToAppConfig() {
        // distinctUntilChanged drops a configuration equal to the previous one, so the URLs are
        // rewritten only when the configuration actually differs.
        val appConfigObservable = configRepository.observeAppConfig().distinctUntilChanged()
        addDisposable(
            appConfigObservable.subscribeBy(
                onError = { Logger.error(it, "Error fetching app configuration") },
                onNext = ::updateTermsAndPrivacyPolicyUrl
            )
        )
    }

    private fun onSuggestedEventsCount(suggestedEventsCount: Int) {
        // Any positive count enables guest mode: a count of 3 gives true, while 0 or a negative
        // value gives false.
        setState(WelcomeViewState(isGuestModeEnabled = suggestedEventsCount > 0))
    }

    private fun onSuggestedEventsError(throwable: Throwable) {
        Logger.error(throwable, "Error loading suggested events count")
    }

    private fun updateTermsAndPrivacyPolicyUrl(appConfig: AppConfig) {
        termsOfUseUrl = appConfig.termsOfUseUrl
        privacyPolicyUrl = appConfig.privacyPolicyUrl
    }
}
