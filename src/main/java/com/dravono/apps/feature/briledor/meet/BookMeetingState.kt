package com.dravono.apps.feature.briledor.meet

/**
 * The booking screen's state: a request running, the meeting booked, or the message of the error
 * that ended the request.
 */
data class BookMeetingState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val errorMessage: String? = null,
)
