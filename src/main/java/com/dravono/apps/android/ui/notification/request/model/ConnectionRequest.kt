/*
 * A connection request for the notification list, holding its sender, optional message, seen flag,
 * state and sent time.
 */
package com.dravono.apps.android.ui.notification.request.model

import java.time.ZonedDateTime

data class ConnectionRequest(
    override val id: String,
    val user: Requester,
    val message: String?,
    private val seen: Boolean,
    override val state: RequestState,
    val sentAt: ZonedDateTime,
) : Request2() {
    override val isSeen: Boolean
        get() = seen

    /**
     * Returns a copy with only state and seen replaced; id, user, message and sentAt carry over.
     */
    override fun withStateAndSeen(state: RequestState, seen: Boolean): Request2 =
        copy(state = state, seen = seen)
}
