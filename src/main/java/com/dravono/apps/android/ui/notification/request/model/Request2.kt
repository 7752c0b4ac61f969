/*
 * The shared contract for real requests: an id, a seen flag and a state, with withStateAndSeen
 * replacing the last two together.
 */
package com.dravono.apps.android.ui.notification.request.model

sealed class Request2 : RequestItem() {
    abstract val id: String
    abstract val isSeen: Boolean
    abstract val state: RequestState
    abstract fun withStateAndSeen(state: RequestState, seen: Boolean): Request2
}
