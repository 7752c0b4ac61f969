/*
 * Runs the booking request for the fragment and maps its outcome to BookMeetingState. bookMeeting
 * publishes a loading state, then subscribes to createMeeting on the IO scheduler and registers
 * the subscription through addDisposable. Success gives a state with isSuccess set. Failure is
 * logged and gives a state carrying a message from exceptionHandler.
 */
package com.dravono.apps.feature.briledor.meet

import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.data.MeetingBookingParams
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.subscribeBy
import logging.Logger

@HiltViewModel
class BookMeetingViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val userRepository: CoreDataRepository
) : BaseViewModel<BookMeetingState>(baseDependencies) {

    private fun onMeetingBookError(error: Throwable) {
        Logger.d(error, "Error booking a meeting!")
        // Loading is cleared so the fragment dismisses its dialog; isSuccess stays false so it
        // does not navigate.
        updateState(
            BookMeetingState(
                isLoading = false,
                isSuccess = false,
                errorMessage = exceptionHandler.toMessage(error)
            )
        )
    }

    private fun showSuccess() {
        updateState(BookMeetingState(isLoading = false, isSuccess = true))
    }

    fun bookMeeting(params: MeetingBookingParams) {
        // Loading is published before the request starts, so the progress dialog appears right
        // away.
        updateState(BookMeetingState(isLoading = true))
        addDisposable(
            userRepository.createMeeting(params)
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribeBy(
                    onError = ::onMeetingBookError,
                    onSuccess = {
                        showSuccess()
                    }
                )
        )
    }

}
