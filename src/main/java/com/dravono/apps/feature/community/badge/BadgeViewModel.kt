/*
 * Fetches the current user from the access repository and publishes it as a BadgeViewState. The
 * user's name and company become the state's name and organization. A failed fetch publishes a
 * state with both fields blank and an error message from the error handler. The subscription is
 * held in a CompositeDisposable that is cleared in onCleared.
 */
package com.dravono.apps.feature.community.badge

import com.dravono.apps.core.data.repository.IAccessRepository as AccessRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.data.model.SelfUser
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class BadgeViewModel @Inject constructor(
        baseDependencies: ViewDependencies,
        private val accessRepository: AccessRepository
) : BaseViewModel<BadgeViewState>(baseDependencies) {

    private val userDisposables = CompositeDisposable()

    fun loadUser() {
        // Each emission from getMe replaces the state. There is no observeOn, so the callbacks run
        // on whatever thread getMe emits on.
        accessRepository.getMe()
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribeBy(onError = ::onUserFetchError, onNext = ::onUserFetched)
                .addTo(userDisposables)
    }

    override fun onCleared() {
        // Disposes the pending fetch so no state update arrives after the view model is cleared.
        userDisposables.clear()
        super.onCleared()
    }

    private fun onUserFetched(me: SelfUser) {
        updateState(
                BadgeViewState(name = me.name, organization = me.company)
        )
    }

    private fun onUserFetchError(throwable: Throwable) {
        Timber.d(throwable, "Error fetching user")
        val error = errorHandler.getErrorMessage(throwable)
        // Blank name and organization replace any earlier user data, and the error message is
        // carried alongside them.
        updateState(BadgeViewState(name = "", organization = "", errorMessage = error))
    }
}
