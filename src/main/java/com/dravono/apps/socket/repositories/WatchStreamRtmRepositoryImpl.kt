/*
 * Wraps stream ids in StreamTarget values and delegates to the cyclic watch repository, keeping no
 * state of its own.
 */
package com.dravono.apps.socket.repositories

import app.rtm.WatchTarget
import com.dravono.apps.core.data.rtm.WatchStreamRtmRepository
import com.dravono.apps.socket.CyclicWatchRepository
import javax.inject.Inject

class WatchStreamRtmRepositoryImpl @Inject constructor(
    private val cyclicWatchRepository: CyclicWatchRepository<WatchTarget.StreamTarget>
) : WatchStreamRtmRepository {

    /**
     * Each call builds a new target from the id; the cyclic repository decides whether it is one
     * being watched.
     */
    override fun leaveStreamIfBeingWatched(streamId: String) {
        cyclicWatchRepository.leaveIfBeingWatched(
            WatchTarget.StreamTarget(streamId)
        )
    }

    override fun watchStream(streamId: String) {
        cyclicWatchRepository.watch(
            WatchTarget.StreamTarget(streamId)
        )
    }
}
