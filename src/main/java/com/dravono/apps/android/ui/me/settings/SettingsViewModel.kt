/*
 * Backs the settings screen by keeping a SettingsViewState and reporting one-off actions as
 * SettingsEffect values through effects. loadSettings sets the login status and theme straight
 * away, then fetches the user to set online-status visibility and caches the app config for the
 * help and contact web pages. Theme changes are stored in preferences and applied through
 * AppCompatDelegate, while online-status changes are sent to the backend as a profile update.
 */
package com.dravono.apps.android.ui.me.settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import appstate.AppStateManager
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.type.Core_UserInput
import com.dravono.apps.android.coreapi.type.Core_UserPreferencesInput
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.me.UserModel as SelfUserModel
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.common.toUrl
import com.dravono.apps.core.data.AccessRepositoryImpl
import com.dravono.apps.core.data.ConfigRepository
import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.data.model.SelfUser
import dagger.hilt.android.lifecycle.HiltViewModel
import livedata.SingleLiveEvent
import javax.inject.Inject
import logging.Logger
import rx.RxUtils
import theme.SwitchStyle

@HiltViewModel
class SettingsViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val appStateManager: AppStateManager,
    private val userRepository: CoreDataRepository,
    private val accessRepository: AccessRepositoryImpl,
    private val configRepository: ConfigRepository,
    private val preferencesManager: PreferencesManager,
    private val stringResourceProvider: StringResourceProvider
) : BaseViewModel<SettingsViewState>(baseDependencies) {

    /**
     * The config subscription writes this field, and that subscription has no observeOn, so the
     * write can happen off the main thread; the field is volatile so that main-thread readers see
     * the write. It stays null until a config arrives, or stays null if the fetch fails.
     */
    @Volatile
    private var currentAppConfig: AppConfig? = null

    private val mutableEffects = SingleLiveEvent<SettingsEffect>()
    val effects: LiveData<SettingsEffect> = mutableEffects

    override fun onStart() {
        super.onStart()
        initState(SettingsViewState())
    }

    fun loadSettings() {
        setState(currentState.copy(
            isLoggedIn = isUserLoggedIn(),
            themeMode = toThemeMode(preferencesManager.themeMode)
        ))

        val selfUser = accessRepository.getMe()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)

        addDisposable(
            RxUtils.subscribeObservable(
                selfUser,
                { onError(it) },
                onNext = { onGetMe(it) }
            )
        )

        val appConfig = configRepository.getAppConfig()
            .subscribeOn(schedulerProvider.ioScheduler)

        addDisposable(
            RxUtils.subscribeSingle(
                appConfig,
                { Logger.error("Error fetching application config!") },
                { currentAppConfig = it }
            )
        )
    }

    fun onHelpClicked() {
        openSettingsWebView()
    }

    fun onLanguageClicked() {
        mutableEffects.post(SettingsEffect.NavigateToLanguages)
    }

    /**
     * Contact opens the same settings web page as help.
     */
    fun onContactClicked() {
        openSettingsWebView()
    }

    fun onThemeModeChanged(themeMode: ThemeMode) {
        val settingsThemeMode = toThemeValue(themeMode)
        // The mode is stored so that loadSettings can read it back through toThemeMode, and
        // setDefaultNightMode applies it to the running app.
        preferencesManager.themeMode = settingsThemeMode
        AppCompatDelegate.setDefaultNightMode(settingsThemeMode)
    }

    fun onSwitchStyleChanged(switchStyle: SwitchStyle) {
        setState(currentState.copy(switchStyle = switchStyle))
    }

    fun onOnlineStatusToggled(isOnlineStatusVisible: Boolean) {
        // The argument is the switch's new position, so newValue is the hide flag to send: turning
        // visibility on (true) sends hidePresenceStatus false.
        val newValue = !isOnlineStatusVisible
        if (!appStateManager.isConnected()) {
            // Without a connection the switch goes back and the user is told why.
            setState(currentState.copy(onlineStatusShowing = newValue))
            mutableEffects.post(SettingsEffect.ShowSnackbar(errorMessageProvider.noConnectionMessage()))
            return
        }
        // The switch state is updated before the request is sent, and a failed request goes to
        // onError, which does not revert the switch.
        setState(currentState.copy(onlineStatusShowing = isOnlineStatusVisible))

        val input = Core_UserInput(
            preferences = Optional.present(
                Core_UserPreferencesInput(hidePresenceStatus = Optional.present(newValue))
            )
        )

        val userUpdate = userRepository.updateProfile(input)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)

        addDisposable(
            RxUtils.subscribeCompletable(
                userUpdate,
                { onError(it) },
                { Logger.debug("Changed user preference to hide status to: $isOnlineStatusVisible") }
            )
        )
    }

    private fun toThemeValue(themeMode: ThemeMode) =
        when (themeMode) {
            ThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            ThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }

    private fun toThemeMode(settingsThemMode: Int) =
        when (settingsThemMode) {
            AppCompatDelegate.MODE_NIGHT_NO -> ThemeMode.LIGHT
            AppCompatDelegate.MODE_NIGHT_YES -> ThemeMode.DARK
            else -> ThemeMode.AUTOMATIC
        }

    private fun getWebAppUrl(): String? {
        return currentAppConfig?.appWebDomain?.toUrl()
    }

    /**
     * This is the shared failure path for the user fetch and the profile update: it logs the
     * error, clears backendLanguage and shows a message for the throwable.
     */
    private fun onError(throwable: Throwable) {
        Logger.exception(throwable)
        setState(currentState.copy(backendLanguage = null))
        mutableEffects.post(SettingsEffect.ShowSnackbar(errorMessageProvider.messageFor(throwable)))
    }

    private fun onGetMe(selfUser: SelfUser) {
        val selfUserModel = SelfUserModel.fromSelfUser(selfUser)
        // The switch mirrors the backend flag, so hidePresenceStatus true shows the switch as off.
        setState(currentState.copy(onlineStatusShowing = !selfUserModel.hidePresenceStatus))
    }

    private fun openSettingsWebView() {
        val url = getWebAppUrl()
        mutableEffects.post(
            if (url != null) {
                // The page URL is the configured web domain's URL with /settings appended.
                SettingsEffect.OpenWebView(webViewUrl = "$url/settings")
            } else {
                // Without a loaded config no page can be built, so a default error message is
                // shown instead.
                SettingsEffect.ShowSnackbar(
                    stringResourceProvider.getString(R.string.error_default_message)
                )
            }
        )
    }

    private companion object
}
