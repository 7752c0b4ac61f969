/*
 * Read-only view of the latest connection state plus a stream of changes.
 */
package com.dravono.apps.socket.service

import com.tinder.scarlet.State
import io.reactivex.rxjava3.core.Observable

interface ServiceStateProvider {

    val currentState: State

    fun observeStateChanges(): Observable<State>
}
