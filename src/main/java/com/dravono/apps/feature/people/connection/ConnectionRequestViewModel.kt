/*
 * Sends a connection request and reports progress as view states: loading first, then either
 * requested or an error message. Each sendRequest call subscribes on the IO scheduler and keeps
 * the subscription in requestDisposables. Those subscriptions are disposed when the ViewModel is
 * cleared.
 */
package com.dravono.apps.feature.people.connection

import com.dravono.apps.core.common.CollectionUtils
import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import logging.Logger

@HiltViewModel
class ConnectionRequestViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val userRepository: CoreDataRepository
) :
    BaseViewModel<ConnectionRequestViewState>(baseDependencies) {

    private val requestDisposables = CompositeDisposable()

    private fun onError(throwable: Throwable) {
        Logger.d(throwable, "Error sending connection request")
        val errorMessage = exceptionHandler.getErrorMessage(throwable)

        // A new state leaves isLoading false, so the fragment's next render dismisses its progress
        // dialog.
        postState(ConnectionRequestViewState(errorMessage = errorMessage))
    }

    private fun onRequestSent() {
        postState(ConnectionRequestViewState(requested = true))
    }

    fun sendRequest(userId: String, eventId: String?, message: String?) {
        postState(ConnectionRequestViewState(isLoading = true))

        val disposable = userRepository.requestConnection(
            userId,
            eventId,
            message?.let { CollectionUtils.normalize(it) }
        ).subscribeOn(schedulerProvider.ioScheduler)

        // The first callback handles errors and the second handles completion.
        requestDisposables.add(disposable.subscribeBy(::onError, ::onRequestSent))
    }

    override fun onCleared() {
        requestDisposables.dispose()
        super.onCleared()
    }

}
