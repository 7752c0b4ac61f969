package com.dravono.apps.feature.people.person.converters

import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.feature.people.person.ConnectionRequestSection
import javax.inject.Inject

/**
 * The card of a connection request this person sent to the user: still open, so it carries no
 * status yet, only the request id to accept or decline and the requester's message.
 */
class ConnectionRequestConverter @Inject constructor() {

    fun convert(request: ConnectionRequest): ConnectionRequestSection = ConnectionRequestSection(
        requestId = request.baseRequest.id,
        status = null,
        message = request.baseRequest.message
    )
}
