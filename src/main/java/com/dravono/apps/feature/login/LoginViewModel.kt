/*
 * Turns a pair of tokens into a logged-in state. logIn stores the tokens, requests the current
 * user and publishes LoginViewState through setState: loading first, then success or an error
 * message.
 */
package com.dravono.apps.feature.login

import logging.Logger
import com.dravono.apps.core.data.repository.IAccessRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(baseDependencies: ViewDependencies,
                                         private val accessRepository: IAccessRepository) : BaseViewModel<LoginViewState>(baseDependencies) {

    /**
     * Owns the getMe subscription; onCleared disposes it so no callback runs after the view model
     * is cleared.
     */
    private val loginDisposables = CompositeDisposable()

    override fun onCleared() {
        loginDisposables.clear()
        super.onCleared()
    }

    private fun onLoggedIn() {
        // If selfUser or its userId is null, the logger gets no user id, but the state still
        // reports a login.
        accessRepository.selfUser?.userId?.let { Logger.setUserId(it) }
        setState(LoginViewState(isLoading = false, didLogIn = true))
    }

    private fun onLoginError(throwable: Throwable) {
        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        setState(LoginViewState(isLoading = false, didLogIn = false, errorMessage = errorMessage))
    }

    fun logIn(refreshToken: String, accessToken: String) {
        setState(LoginViewState(isLoading = true, didLogIn = false))
        accessRepository.saveToken(accessToken, refreshToken)
        // ignoreElements drops the user value, so only completion or an error picks the final
        // state; the request runs on the io scheduler.
        accessRepository.getMe()
            .ignoreElements()
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = ::onLoginError,
                onComplete = ::onLoggedIn
            )
            .addTo(loginDisposables)
    }

}
