/*
 * Submits a session rating on a coroutine and reports progress through SessionRateViewState.
 * rateSession first publishes LOADING and then calls the repository. The result becomes SUCCESS,
 * or FAILURE with a message from the error handler.
 */
package com.dravono.apps.feature.sessions.rate

import androidx.lifecycle.viewModelScope
import app.rating.RatedProgram
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger

@HiltViewModel
class SessionRateViewModel
    @Inject
    constructor(
        baseDependencies: ViewDependencies,
    ) : BaseViewModel<SessionRateViewState>(baseDependencies) {
        private fun handleRateSuccess() {
            // Copies the current state, so any errorMessage already present is kept alongside
            // SUCCESS.
            setState(currentState.copy(state = SessionRateViewState.LoadState.SUCCESS))
        }

        private fun handleRateError(throwable: Throwable) {
            Logger.d(throwable, "Error rating session")
            val errorMessage = errorHandler.getExceptionCodeMessage(throwable)
            // A fresh state is built here, so only the message and FAILURE remain.
            setState(
                SessionRateViewState(
                    errorMessage = errorMessage,
                    state = SessionRateViewState.LoadState.FAILURE,
                ),
            )
        }

        fun rateSession(
            sessionId: String,
            rating: Float,
            feedback: String?,
            eventId: String,
        ) {
            // LOADING replaces the whole state, clearing any earlier error message before the
            // request starts.
            setState(
                SessionRateViewState(
                    state = SessionRateViewState.LoadState.LOADING,
                ),
            )
            viewModelScope.launch {
                // runCatching covers only the repository call; the onSuccess block runs outside
                // it.
                runCatching { attendeesRepository.rateSession(sessionId, rating, feedback, eventId) }
                    .onSuccess { data ->
                        data.evaluation?.let { attendeesRepository.notifyProgramRated(RatedProgram(sessionId, ProgramBasicInfo.Evaluation(it.comment, it.grade))) }
                        handleRateSuccess()
                    }.onFailure { throwable ->
                        handleRateError(throwable)
                    }
            }
        }
    }
