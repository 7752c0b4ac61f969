/*
 * Sealed event types for a Scarlet socket: state changes, websocket events and lifecycle state
 * changes each wrap a Scarlet value, while EmptyEvent, EmptyLifecycleEvent and Nothing carry no
 * data.
 */
package app.socket

import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.State
import com.tinder.scarlet.WebSocket

sealed class SocketEvent {
    data class OnStateChange<out T : State>(val state: T) : SocketEvent()

    sealed class WebSocketEvent : SocketEvent() {
        data class Event<out T : WebSocket.Event>(val event: T) : WebSocketEvent()
        object EmptyEvent : WebSocketEvent()
    }

    sealed class LifecycleEvent : SocketEvent() {
        data class StateChange<T : Lifecycle.State>(val state: T) : LifecycleEvent()
        object EmptyLifecycleEvent : LifecycleEvent()
    }

    object Nothing : SocketEvent()
}
