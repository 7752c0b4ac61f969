/*
 * Call states: idle, joining (optionally audio only), reconnecting, or ended.
 */
package com.dravono.apps.feature.meetings

sealed class CallState {
    object Idle: CallState()
    data class JoinCall(val audioOnly: Boolean): CallState()
    object Reconnecting: CallState()
    object Ended: CallState()
}
