/*
 * Contract for sending subscribe or unsubscribe actions and observing the connection updates.
 */
package com.dravono.apps.socket.service

import androidx.annotation.AnyThread
import kotlinx.coroutines.flow.Flow
import app.rtm.ConnectionState
import app.rtm.SubscribeAction

interface RtmSubscribeService {

    fun observeUpdates(): Flow<ConnectionState>

    @AnyThread
    fun sendAction(subscriptionAction: SubscribeAction)
}
