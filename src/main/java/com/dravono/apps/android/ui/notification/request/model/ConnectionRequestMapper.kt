/*
 * Turns a ConnectionRequestData into a ConnectionRequest by reading every field from its base
 * record and resolving the sender through RequesterConverter.
 */
package com.dravono.apps.android.ui.notification.request.model

import requests.ConnectionRequestData
import javax.inject.Inject

class ConnectionRequestMapper @Inject constructor(
    private val requesterConverter: RequesterConverter,
) {

    fun map(request: ConnectionRequestData): ConnectionRequest {
        // Every freshly mapped request starts in IDLE, whatever the source data holds.
        return ConnectionRequest(
            id = request.base.id,
            user = requesterConverter.map(request.base),
            message = request.base.message,
            seen = request.base.seen,
            state = RequestState.IDLE,
            sentAt = request.base.sentAt,
        )
    }
}
