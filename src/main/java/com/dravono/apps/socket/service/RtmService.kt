/*
 * Scarlet service over the socket: the receive methods expose lifecycle events, connection state
 * and decoded subscription updates as streams, and the send method serialises a request into an
 * outgoing message.
 */
package com.dravono.apps.socket.service

import androidx.annotation.AnyThread
import com.tinder.scarlet.Event
import com.tinder.scarlet.State
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.flow.Flow
import app.rtm.ConnectionState
import app.rtm.RtmRequest

interface RtmService {

    @Receive
    fun observeEvents(): Flowable<Event>

    @Receive
    fun observeState(): Flowable<State>

    @Receive
    fun observeSubscribedEvents(): Flow<ConnectionState>

    @Send
    @AnyThread
    fun sendRequest(request: RtmRequest<*>): Boolean
}
