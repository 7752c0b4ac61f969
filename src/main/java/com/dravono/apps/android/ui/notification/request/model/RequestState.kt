/*
 * The states a request can hold; the mappers here start every request at IDLE.
 */
package com.dravono.apps.android.ui.notification.request.model

enum class RequestState {
    IDLE,
    LOADING,
    ACCEPTED,
    REJECTED,
}
