/*
 * Wraps event ids in EventTarget values and delegates watching and leaving to the cyclic watch
 * repository, holding no state itself.
 */
package com.dravono.apps.socket.repositories

import app.rtm.WatchTarget
import com.dravono.apps.core.data.rtm.WatchEventRtmRepository
import com.dravono.apps.socket.CyclicWatchRepository
import javax.inject.Inject

class WatchEventRtmRepositoryImpl @Inject constructor(
    private val cyclicWatchRepository: CyclicWatchRepository<WatchTarget.EventTarget>
) : WatchEventRtmRepository {

    /**
     * The target is rebuilt from the id, so leaving relies on the cyclic repository recognising it
     * as the watched one.
     */
    override fun leaveEventIfBeingWatched(eventId: String) {
        cyclicWatchRepository.leaveIfBeingWatched(
            WatchTarget.EventTarget(eventId)
        )
    }

    override fun watchEvent(eventId: String) {
        cyclicWatchRepository.watch(
            WatchTarget.EventTarget(eventId)
        )
    }
}
