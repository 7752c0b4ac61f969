/*
 * Applies or discards the pending profile selection through eventsRepository and reports progress
 * as LoadingViewState. Both actions follow the same path: they fail fast with a no-connection
 * message when offline, otherwise publish a loading state, run the repository call off the main
 * thread, and finish in onComplete or onError.
 */
package com.dravono.apps.feature.people.mask

import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.LoadingViewState
import com.dravono.apps.core.ui.base.ViewDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.subscribeBy
import logging.Logger
import appstate.AppStateManager

@HiltViewModel
class PersonMaskViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val appStateManager: AppStateManager
) : BaseViewModel<LoadingViewState>(baseDependencies) {

    private fun onComplete() {
        // Only isLoading changes; other fields of the loading state set before the call are kept.
        setState(state.copy(isLoading = false))
    }

    private fun onError(throwable: Throwable) {
        Logger.error(throwable)
        // Replaces the whole state rather than copying it, so every field except the message takes
        // the constructor defaults.
        setState(LoadingViewState(errorMessage = exceptionHandler.getErrorMessage(throwable)))
    }


    /**
     * Apply changes
     */
    fun applyChanges() {
        // No loading state is published in this case, so the progress dialog is never shown.
        if (!appStateManager.isOnline()) {
            setState (LoadingViewState(errorMessage = exceptionHandler.noConnectionMessage()))
            return
        }

        setState(LoadingViewState(isLoading = true))

        // The work subscribes on the io scheduler and results arrive on the main scheduler;
        // subscribeBy takes the error callback first, then the completion callback.
        addDisposable(
            eventsRepository.applySelection()
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribeBy(::onError, ::onComplete)
        )
    }

    /**
     * Discard changes
     */
    fun discardChanges() {
        if (!appStateManager.isOnline()) {
            setState (LoadingViewState(errorMessage = exceptionHandler.noConnectionMessage()))
            return
        }

        setState(LoadingViewState(isLoading = true))

        addDisposable(
            eventsRepository.discardSelection()
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribeBy(::onError, ::onComplete)
        )
    }
}
