/*
 * Maps where a connection was made to a navigation destination. A community connection gives its
 * community id, and an event contact gives the event id and name.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.feature.people.person.PersonDestination
import app.person.domain.ConnectionSource as ConnectionInfo
import javax.inject.Inject

class ConnectionContextConverter @Inject constructor() {

    fun convert(connectionContext: ConnectionInfo): PersonDestination =
        when (connectionContext) {
            is ConnectionInfo.CommunityConnection -> PersonDestination.Community(connectionContext.communityId)
            is ConnectionInfo.ConnectionSourceContact ->
                PersonDestination.Event(connectionContext.eventId, connectionContext.eventName)
        }
}
