/*
 * Relays connection ids from publishers to every current subscriber through one process-wide
 * instance.
 */
package com.dravono.apps.core.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class ConnectionEventEmitter @Inject constructor() {

    /**
     * There is no replay, so late subscribers miss earlier ids; when a subscriber lags, the single
     * buffer slot keeps only the newest id, so tryEmit never fails.
     */
    private val events =
        MutableSharedFlow<String>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    fun publishConnectionId(connectionId: String) {
        events.tryEmit(connectionId)
    }

    fun observeConnectionIds(): SharedFlow<String> = events.asSharedFlow()
}
